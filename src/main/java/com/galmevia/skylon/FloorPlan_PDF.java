/*
 * Opens one floor-plan PDF from the app's assets, chosen by the "PDFPLAN" string extra of the
 * launching intent. Before loading, it shows a long Snackbar, tinted with the primary-dark color,
 * on the constraint1 layout. It then maps the codes "1" to "7" to asset files through a chain of
 * string comparisons.
 */
package com.galmevia.skylon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

public class FloorPlan_PDF extends AppCompatActivity {

    PDFView pdfv;
    /**
     * Static, so the last code received is held at class level and shared by every instance.
     */
    public static String pdf="";
    ConstraintLayout c1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_plan__pdf);
        c1 = findViewById(R.id.constraint1);
        Snackbar snackbar = Snackbar.make(c1, "Loading Please Wait....", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)); // change Snackbar's background color
        snackbar.show(); // Don’t forget to show!
        pdfv=findViewById(R.id.pdfview);
        pdf = getIntent().getStringExtra("PDFPLAN");
        // Codes "2" and "4" both load firstfloorplan.pdf. A code outside "1" to "7" matches no
        // branch, and the view stays empty.
        if(pdf.equals("1")){
            pdfv.fromAsset("groundshopplan.pdf").load();
        }else if(pdf.equals("2")) {
            pdfv.fromAsset("firstfloorplan.pdf").load();
        }else if(pdf.equals("3")) {
            pdfv.fromAsset("groundhouseplan.pdf").load();
        }else if(pdf.equals("4")) {
            pdfv.fromAsset("firstfloorplan.pdf").load();
        }else if(pdf.equals("5")) {
            pdfv.fromAsset("typicalfloorplan.pdf").load();
        }else if(pdf.equals("6")) {
            pdfv.fromAsset("blocke.pdf").load();
        }else if(pdf.equals("7")) {
            pdfv.fromAsset("blockatod.pdf").load();
        }
    }
}
