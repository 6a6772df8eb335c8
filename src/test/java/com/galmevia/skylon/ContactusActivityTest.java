/*
 * Exercises ContactusActivity's send and call buttons under Robolectric. A valid form must add
 * exactly one Inquiry record per tap of Send and show a thank-you snackbar. A nine-digit phone
 * must set an error on the phone field and store nothing. Stored.addedBy compares the Inquiry node
 * before and after each send.
 */
package com.galmevia.skylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactusActivityTest {
    private ContactusActivity contact;

    @Before
    public void setUp() {
        contact = Robolectric.buildActivity(ContactusActivity.class).setup().get();
    }

    private EditText field(int id) {
        return contact.findViewById(id);
    }

    private void fill(String phone) {
        field(R.id.editTextName).setText("Ann Lee");
        field(R.id.editTextEmail).setText("ann@mail.example");
        field(R.id.editTextPhone).setText(phone);
        field(R.id.editTextSubject).setText("Site visit");
        field(R.id.editTextMessage).setText("Please call me");
    }

    private void send() {
        contact.findViewById(R.id.buttonSend).performClick();
        // Idling lets the posted snackbar and any posted write finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachValidSendStoresAnInquiry() throws Exception {
        fill("0123456789");
        // The keys checked below match Inquiry's public fields, so they are case-sensitive.
        List<JSONObject> added = Stored.addedBy("Inquiry", this::send);
        assertEquals(1, added.size());
        JSONObject inquiry = added.get(0);
        assertEquals("Ann Lee", inquiry.getString("Name"));
        assertEquals("ann@mail.example", inquiry.getString("Email"));
        assertEquals("0123456789", inquiry.getString("Mobile"));
        assertEquals("Site visit", inquiry.getString("Subject"));
        assertEquals("Please call me", inquiry.getString("Message"));
        // Material's snackbar_text id is how the message shown after sending is found in the view
        // tree.
        TextView snackbar = contact.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Thankyou for Booking. Our representative will contact soon.", snackbar.getText().toString());
        // A second send with the form unchanged adds another record under a new key. Since it
        // passes validation again, the fields were left filled after the first send.
        assertEquals(1, Stored.addedBy("Inquiry", this::send).size());
    }

    @Test
    public void nineDigitPhoneGetsItsErrorAndStoresNothing() throws Exception {
        // Nine digits fail the phone check, whose error text asks for ten.
        fill("012345678");
        assertTrue(Stored.addedBy("Inquiry", this::send).isEmpty());
        assertEquals("Enter 10 digit Mobile", field(R.id.editTextPhone).getError().toString());
    }

    @Test
    public void callButtonOpensTheDialerWithTheContactNumber() {
        contact.findViewById(R.id.imgcall).performClick();
        // Robolectric records the intent instead of launching a dialer, so it can be read back
        // here.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        TextView number = contact.findViewById(R.id.contact);
        // The tel: URI is built from the text shown in the contact view, so the dialled number
        // follows that text.
        assertEquals("tel:" + number.getText(), dial.getDataString());
    }
}
