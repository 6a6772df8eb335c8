/*
 * Shows the brochure screen. It sets the title and shows a long Snackbar, tinted with the
 * primary-dark color, on the constraint1 layout, then has the PDF view load skylonresidency.pdf
 * from the app's assets.
 */
package com.galmevia.skylon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

public class  EbrochureActivity extends AppCompatActivity {
    PDFView pdfv;
    ConstraintLayout c1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebrochure);
        getSupportActionBar().setTitle(R.string.brochure);

        pdfv=findViewById(R.id.pdfview);
        c1 = findViewById(R.id.constraint1);
        Snackbar snackbar = Snackbar.make(c1, "Loading Please Wait....", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)); // change Snackbar's background color
        snackbar.show(); // Don’t forget to show!
        // fromAsset reads the file bundled in the app's assets folder, and load() starts rendering
        // it; the Snackbar is shown before this call begins.
        pdfv.fromAsset("skylonresidency.pdf").load();
    }
}
