/*
 * Data object with mobile, date and time strings for the Firebase Realtime Database; stored
 * properties without a matching field are ignored when reading.
 */
package com.galmevia.skylon;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Contact {
    public String Mobile;
    public String Date;
    public String Time;
    public Contact() {
        // Default constructor required for calls to DataSnapshot.getValue(Contact.class)
    }

    public Contact(String Mobile, String Date, String Time) {
        this.Mobile = Mobile;
        this.Date = Date;
        this.Time = Time;
    }
}
