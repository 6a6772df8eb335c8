/*
 * Holds one contact-form inquiry as five public string fields, which DatabaseReference.setValue
 * stores under their exact names, capitals included; ContactusActivityTest reads back keys such as
 * Name and Mobile, so renaming a field changes the stored key.
 */
package com.galmevia.skylon;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Firebase record for one inquiry from the contact form. Public field names become the stored keys.
 */
@IgnoreExtraProperties
public class Inquiry {
    public String Name;
    public String Subject;
    public String Email;
    public String Mobile;
    public String Message;
    public Inquiry() {
        // Default constructor required for calls to DataSnapshot.getValue(Inquiry.class)
    }

    /**
     * The argument order is name, subject, email, mobile, message; swapping two strings at a call
     * site still compiles but stores each under the other's key.
     */
    public Inquiry(String name, String subject, String email, String mobile, String message) {
        this.Name = name;
        this.Subject = subject;
        this.Email = email;
        this.Mobile = mobile;
        this.Message = message;
    }
}
