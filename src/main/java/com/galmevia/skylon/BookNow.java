/*
 * Collects a booking form and writes it to the Firebase Realtime Database under the "Booking"
 * node. The spinner listener shows at most one of two radio groups. The click handler checks the
 * fields in a fixed order: first name, last name, email, spinner choice, then a checked button in
 * whichever group is visible. Only when all of these pass does it set the flag and unit fields.
 * The end of the same handler reads those fields to build and store a Booking and then reset the
 * form.
 */
package com.galmevia.skylon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookNow extends AppCompatActivity {
    private EditText editFname;
    private EditText editLname;
    private EditText editTextEmail;
    private RadioGroup r1;
    private RadioGroup r2;
    private RadioButton s1;
    private RadioButton s2;
    private RadioButton h1;
    private RadioButton h2;
    /**
     * Set to "submit" only when every check passes and cleared just before the write, so it
     * carries a pass from the validation branches to the save block of the same click.
     */
    private String flag = "";
    /**
     * Text of the checked radio button; it is kept between clicks and overwritten on each
     * successful validation.
     */
    private String unit = "";
    private Spinner spinner;
    private TextView mobile;
    private Button buttonSend;
    TextView mobileNumber;
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_now);
        getSupportActionBar().setTitle(R.string.register);
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("Booking");

        editFname = findViewById(R.id.editFirstName);
        editLname = findViewById(R.id.editLastName);
        editTextEmail = findViewById(R.id.editTextEmail);
        r1 = findViewById(R.id.rshop);
        r2 = findViewById(R.id.rhome);
        s1 = findViewById(R.id.s1);
        s2 = findViewById(R.id.s2);
        h1 = findViewById(R.id.h1);
        h2 = findViewById(R.id.h2);
        spinner = findViewById(R.id.editSpinner);
        buttonSend = findViewById(R.id.btn_submit);
        // mobile and mobileNumber are both looked up from R.id.editNumber, so they refer to the
        // same view.
        mobile = findViewById(R.id.editNumber);
        // Prefills the phone field from the private "USER_PREF" preferences; when no "phoneNumber"
        // entry exists, the default string given here is shown instead.
        phoneNumber = getApplicationContext().getSharedPreferences("USER_PREF", MODE_PRIVATE).getString("phoneNumber", "SAFE_PARCELABLE_NULL_STRING");
        mobileNumber = findViewById(R.id.editNumber);
        mobileNumber.setText(phoneNumber);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides both groups, position 1 shows only r1, and any higher position
                // shows only r2, so the click handler can tell which unit list applies from
                // visibility alone.
                if (i == 0) {
                    r1.setVisibility(View.GONE);
                    r2.setVisibility(View.GONE);
                } else if (i == 1) {
                    r1.setVisibility(View.VISIBLE);
                    r2.setVisibility(View.GONE);
                } else {
                    r1.setVisibility(View.GONE);
                    r2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editTextEmail.getText().toString().trim();
                String name = editFname.getText().toString().trim();
                String name2 = editLname.getText().toString().trim();
                String buy = spinner.getSelectedItem().toString().trim();
                String number = mobile.getText().toString().trim();
                // The name pattern also matches an empty string, so the length test is what
                // rejects a blank field; "Anna Lee" passes, while "Anna1" fails on the digit.
                if (validname(name) && name.length() >= 1) {
                    if (validname(name2) && name2.length() >= 1) {
                        if (validemail(email) == false) {
                            editTextEmail.setError("Enter Valid Email");
                        } else {

                            // The literal must equal the spinner's placeholder entry exactly; any
                            // other entry goes on to the unit check.
                            if (buy.equals("Please Select")) {

                                CafeBar.builder(BookNow.this)
                                        .theme(CafeBarTheme.DARK)
                                        .duration(3500)
                                        .content("Please Select Any One")
                                        .buttonColor(Color.parseColor("#ff0000"))
                                        .floating(true)
                                        .show();

                            } else {

                                // Only the group made visible by the spinner listener is
                                // consulted; if neither is visible, nothing sets flag and no
                                // booking is written.
                                if (r1.getVisibility() == View.VISIBLE) {
                                    if (s1.isChecked()||s2.isChecked())
                                    {
                                        // s1 is tested first, so its text becomes the unit if it
                                        // reports checked.
                                        if(s1.isChecked()){
                                            unit = s1.getText().toString().trim();
                                            flag = "submit";

                                        }else{
                                            unit = s2.getText().toString().trim();
                                            flag = "submit";

                                        }
                                    }
                                    else {
                                        // The error goes on both buttons because neither is
                                        // selected, and flag stays unset so nothing is saved.
                                        s1.setError("Please Select Any One");
                                        s2.setError("Please Select Any One");
                                    }



                                } else if (r2.getVisibility() == View.VISIBLE) {
                                    if (h1.isChecked()||h2.isChecked())
                                    {
                                        if(h1.isChecked()){
                                            unit = h1.getText().toString().trim();
                                            flag = "submit";

                                        }else{
                                            unit = h2.getText().toString().trim();
                                            flag = "submit";

                                        }
                                    }
                                    else {
                                        h1.setError("Please Select Any One");
                                        h2.setError("Please Select Any One");
                                    }


                                }

                            }

                        }

                    } else {
                        editLname.setError("Enter Valid Last Name");
                    }

                } else {
                    editFname.setError("Enter Valid First Name");
                }

                // Reached after every branch, including failed ones; flag alone decides whether
                // the values read at the top of this click are stored.
                if (flag.equals("submit")) {
                    // Reset so a later invalid form is not submitted
                    flag = "";
                    // push() creates a new child with a generated, time-ordered unique key, so
                    // each submission becomes a separate record rather than overwriting an earlier
                    // one.
                    String id = mDatabase.push().getKey();
                    Booking book = new Booking(name, name2, email, number, buy, unit);
                    // The public fields of Booking become the child keys of this record.
                    mDatabase.child(id).setValue(book);
                    editFname.setText("");
                    editLname.setText("");
                    editTextEmail.setText("");
                    // If the selection changes, the listener hides both radio groups; the mobile
                    // field is not cleared and keeps its text.
                    spinner.setSelection(0);
                    editFname.requestFocus();
                    CafeBar.builder(BookNow.this)
                            .theme(CafeBarTheme.DARK)
                            .duration(3500)
                            .content("Thankyou for Booking. Our representative will contact soon.")
                            .floating(true)
                            .show();
                }
            }
            // Accepts only ASCII letters and spaces across the whole string, so an empty input
            // also returns true.
            private boolean validname(String name) {
                String nameregex = "^[a-zA-Z ]*$";
                Pattern patern = Pattern.compile(nameregex);
                Matcher nameregmatcher = patern.matcher(name);
                return nameregmatcher.matches();
            }
            private boolean validemail(String Email){
                String mailregix="^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

                Pattern pattern=Pattern.compile(mailregix);
                Matcher mailmatcher = pattern.matcher(Email);
                return  mailmatcher.matches();
            }
        });


    }

}
