/*
 * Creates the amenities and bank-loan screens under Robolectric and checks the action bar title
 * each sets. The test also fails if either screen cannot be created.
 */
package com.galmevia.skylon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    @Test
    public void amenitiesAndBankLoanOpenWithTheirTitles() {
        AmenitiesActivity amenities = Robolectric.buildActivity(AmenitiesActivity.class).setup().get();
        // getSupportActionBar is null without an app-compat action bar, so the screen's theme must
        // provide one for this check to run.
        assertEquals("Amenities", amenities.getSupportActionBar().getTitle());
        BankLoan bank = Robolectric.buildActivity(BankLoan.class).setup().get();
        assertEquals("Bank Loan", bank.getSupportActionBar().getTitle());
    }
}
