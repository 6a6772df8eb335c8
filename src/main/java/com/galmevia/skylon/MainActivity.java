/*
 * Wires each launcher button to start one screen when tapped. The seven floor-plan buttons and the
 * RERA button also send a PDFPLAN string extra, which the PDF screens read to choose their asset.
 * All listeners are set in onCreate right after setContentView, since findViewById needs the
 * inflated layout.
 */
package com.galmevia.skylon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: one button per screen. The floor plans pass PDFPLAN "1" to "7", the RERA document "8".
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.amenities, AmenitiesActivity.class, null);
        open(R.id.bank, BankLoan.class, null);
        open(R.id.brochure, EbrochureActivity.class, null);
        int[] plans = {R.id.plan1, R.id.plan2, R.id.plan3, R.id.plan4, R.id.plan5, R.id.plan6, R.id.plan7};
        for (int i = 0; i < plans.length; i++) {
            // Position i sends code i + 1, so plan1 sends "1" and plan7 sends "7"; reordering the
            // array changes which plan each button opens.
            open(plans[i], FloorPlan_PDF.class, String.valueOf(i + 1));
        }
        open(R.id.rera, BankLoanPDF.class, "8");
        open(R.id.contactus, ContactusActivity.class, null);
        open(R.id.booknow, BookNow.class, null);
    }

    private void open(int button, final Class<?> screen, final String pdfPlan) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, screen);
                // A null pdfPlan adds no extra, so getStringExtra("PDFPLAN") on the started screen
                // returns null.
                if (pdfPlan != null) {
                    intent.putExtra("PDFPLAN", pdfPlan);
                }
                startActivity(intent);
            }
        });
    }
}
