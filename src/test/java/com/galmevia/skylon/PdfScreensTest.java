/*
 * Starts the brochure, floor-plan and RERA screens with a chosen PDFPLAN code and checks, via
 * getLoadedAsset, which asset each screen's PDFView opened. A code outside a screen's range must
 * leave nothing loaded, so the screens must skip unknown codes rather than fail.
 */
package com.galmevia.skylon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfScreensTest {

    private static <T extends Activity> T start(Class<T> screen, String pdfPlan) {
        // A null pdfPlan still adds the key, and getStringExtra then returns null, as it does when
        // the launcher sends no extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PDFPLAN", pdfPlan);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String loaded(Activity screen) {
        return ((PDFView) screen.findViewById(R.id.pdfview)).getLoadedAsset();
    }

    @Test
    public void brochureLoadsItsPdfUnderTheLoadingSnackbar() {
        EbrochureActivity brochure = start(EbrochureActivity.class, null);
        // Idling lets posted UI work, such as showing the snackbar, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Brochure", brochure.getSupportActionBar().getTitle());
        assertEquals("skylonresidency.pdf", loaded(brochure));
        TextView snackbar = brochure.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Loading Please Wait....", snackbar.getText().toString());
    }

    @Test
    public void floorPlanCodesOneToSevenPickTheirPdf() {
        // Index code − 1 holds each code's asset; for example, codes 2 and 4 both expect
        // firstfloorplan.pdf.
        String[] assets = {"groundshopplan.pdf", "firstfloorplan.pdf", "groundhouseplan.pdf",
                "firstfloorplan.pdf", "typicalfloorplan.pdf", "blocke.pdf", "blockatod.pdf"};
        for (int code = 1; code <= 7; code++) {
            assertEquals(assets[code - 1], loaded(start(FloorPlan_PDF.class, String.valueOf(code))));
        }
        // Code 8 belongs to the RERA screen, so FloorPlan_PDF loads nothing for it and
        // getLoadedAsset stays null.
        assertNull(loaded(start(FloorPlan_PDF.class, "8")));
    }

    @Test
    public void reraLoadsForCodeEightOnly() {
        assertEquals("rera.pdf", loaded(start(BankLoanPDF.class, "8")));
        // Code 1 is a floor-plan code, which BankLoanPDF does not load.
        assertNull(loaded(start(BankLoanPDF.class, "1")));
    }
}
