/*
 * Shows the bank loan screen by inflating its layout and setting the action bar title from the
 * bank string resource.
 */
package com.galmevia.skylon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BankLoan extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_loan);
        getSupportActionBar().setTitle(R.string.bank);

    }
}
