/*
 * Checks, in one pass over a table of button id, screen class and expected PDFPLAN extra, that
 * every launcher button starts the right screen. Each started intent is then used to build its
 * screen, so a screen that fails to create from that intent also fails this test.
 */
package com.galmevia.skylon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachButtonStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null third column means the intent must carry no PDFPLAN extra.
        Object[][] buttons = {
                {R.id.amenities, AmenitiesActivity.class, null},
                {R.id.bank, BankLoan.class, null},
                {R.id.brochure, EbrochureActivity.class, null},
                {R.id.plan1, FloorPlan_PDF.class, "1"},
                {R.id.plan2, FloorPlan_PDF.class, "2"},
                {R.id.plan3, FloorPlan_PDF.class, "3"},
                {R.id.plan4, FloorPlan_PDF.class, "4"},
                {R.id.plan5, FloorPlan_PDF.class, "5"},
                {R.id.plan6, FloorPlan_PDF.class, "6"},
                {R.id.plan7, FloorPlan_PDF.class, "7"},
                {R.id.rera, BankLoanPDF.class, "8"},
                {R.id.contactus, ContactusActivity.class, null},
                {R.id.booknow, BookNow.class, null},
        };
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity removes each intent as it returns it, so every click is
            // checked against its own intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> screen = (Class<? extends Activity>) button[1];
            assertEquals(screen.getName(), started.getComponent().getClassName());
            // getStringExtra gives null when the extra is absent, so the null rows check that no
            // extra was added.
            assertEquals(button[2], started.getStringExtra("PDFPLAN"));
            // Building the screen runs its onCreate with the launcher's real intent; for the PDF
            // screens this opens the asset that PDFPLAN selects.
            Robolectric.buildActivity(screen, started).setup();
        }
    }
}
