/*
 * Data object that BookNow writes to the Firebase Realtime Database; each public field is stored
 * as a child key with the same name.
 */
package com.galmevia.skylon;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Booking {
    public String FirstName;
    public String LastName;
    public String Buy;
    public String Unit;
    public String Mobile;
    public String Email;
    public Booking() {
        // Default constructor required for calls to DataSnapshot.getValue(Booking.class)
    }

    /**
     * Arguments come in the order first name, last name, email, mobile, buy, unit, which differs
     * from the field order above.
     */
    public Booking(String name1, String name2, String email, String mobile, String buy, String unit) {

            this.FirstName = name1;
            this.LastName= name2;
            this.Email = email;
            this.Mobile = mobile;
            this.Buy = buy;
            this.Unit = unit;

    }

}
