/*
 * Shows one PDF from the app's assets, picked by the "PDFPLAN" string extra of the launching
 * intent. Before loading, it shows a long Snackbar, tinted with the primary-dark color, on the
 * constraint1 layout.
 */
package com.galmevia.skylon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

public class BankLoanPDF extends AppCompatActivity {


    PDFView pdfv;
    /**
     * Static, so the last code received is held at class level and shared by every instance.
     */
    public static String pdf = "";
    ConstraintLayout c1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_loan_pdf);
        c1 = findViewById(R.id.constraint1);
        Snackbar snackbar = Snackbar.make(c1, "Loading Please Wait....", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)); // change Snackbar's background color
        snackbar.show(); // Don’t forget to show!
        pdfv = findViewById(R.id.pdfview);
        pdf = getIntent().getStringExtra("PDFPLAN");
        // Only the code "8" is mapped, to rera.pdf; any other code matches no branch and the view
        // stays empty.
        if(pdf.equals("8")){
            pdfv.fromAsset("rera.pdf").load();
        }
    }
}
