/*
 * Drives the BookNow form under Robolectric and checks, through Stored.addedBy, which records a
 * tap on submit adds under the Booking node. Each test fills the names and email, picks a spinner
 * entry, ticks a unit and submits. Spinner entry 1 gives Buy "Shop" with a unit from the s
 * buttons, and entry 2 gives "Home" with a unit from the h buttons. Mobile comes from the phone
 * number saved in USER_PREF, so setUp must write it before the activity is built.
 */
package com.galmevia.skylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookNowTest {
    private BookNow book;

    @Before
    public void setUp() {
        // commit writes at once, so the number is in place before buildActivity runs onCreate; the
        // stored Mobile must equal it.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)
                .edit().putString("phoneNumber", "0123456789").commit();
        book = Robolectric.buildActivity(BookNow.class).setup().get();
    }

    private EditText field(int id) {
        return book.findViewById(id);
    }

    private RadioButton unit(int id) {
        return book.findViewById(id);
    }

    /** Fills the names and email and picks the spinner entry, as a person would. */
    private void fill(String firstName, int choice) {
        field(R.id.editFirstName).setText(firstName);
        field(R.id.editLastName).setText("Lee");
        field(R.id.editTextEmail).setText("ann@mail.example");
        ((Spinner) book.findViewById(R.id.editSpinner)).setSelection(choice);
        // Idling the main looper runs the spinner's posted selection callback, so the form sees
        // the new choice before submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JSONObject> submit() throws Exception {
        // The click and the looper idle run inside the action, so any posted write is finished
        // before the after-snapshot is read.
        return Stored.addedBy("Booking", () -> {
            book.findViewById(R.id.btn_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    @Test
    public void shopBookingIsStoredAndTheFormCleared() throws Exception {
        fill("Ann", 1);
        // Ticking s2 rather than s1 shows that the chosen button's own label is stored, not just
        // the first one's.
        unit(R.id.s2).setChecked(true);
        List<JSONObject> added = submit();
        assertEquals(1, added.size());
        JSONObject booking = added.get(0);
        assertEquals("Ann", booking.getString("FirstName"));
        assertEquals("Lee", booking.getString("LastName"));
        assertEquals("ann@mail.example", booking.getString("Email"));
        assertEquals("0123456789", booking.getString("Mobile"));
        assertEquals("Shop", booking.getString("Buy"));
        // The stored unit is the radio button's visible text, so this check follows any label
        // change in the layout.
        assertEquals(unit(R.id.s2).getText().toString(), booking.getString("Unit"));
        // A stored booking clears the three text fields and resets the spinner to its first entry,
        // Please Select.
        assertEquals("", field(R.id.editFirstName).getText().toString());
        assertEquals("", field(R.id.editLastName).getText().toString());
        assertEquals("", field(R.id.editTextEmail).getText().toString());
        assertEquals("Please Select", ((Spinner) book.findViewById(R.id.editSpinner)).getSelectedItem());
    }

    @Test
    public void homeBookingTakesItsUnitFromTheHomeGroup() throws Exception {
        fill("Ann", 2);
        unit(R.id.h1).setChecked(true);
        List<JSONObject> added = submit();
        assertEquals(1, added.size());
        assertEquals("Home", added.get(0).getString("Buy"));
        assertEquals(unit(R.id.h1).getText().toString(), added.get(0).getString("Unit"));
    }

    /**
     * The three cases share one activity, so their order matters: each fill overwrites the fields,
     * but a ticked radio button stays ticked.
     */
    @Test
    public void incompleteFormsGetTheirErrorAndStoreNothing() throws Exception {
        // Entry 0 is Please Select, so nothing is stored even with names and email filled.
        fill("Ann", 0);
        assertTrue(submit().isEmpty());

        // With Shop chosen and no unit ticked, the error goes on both s buttons.
        fill("Ann", 1);
        assertTrue(submit().isEmpty());
        assertEquals("Please Select Any One", unit(R.id.s1).getError().toString());
        assertEquals("Please Select Any One", unit(R.id.s2).getError().toString());

        // With a unit now ticked, only the empty first name is left to fail.
        fill("", 1);
        unit(R.id.s1).setChecked(true);
        assertTrue(submit().isEmpty());
        assertEquals("Enter Valid First Name", field(R.id.editFirstName).getError().toString());
    }
}
