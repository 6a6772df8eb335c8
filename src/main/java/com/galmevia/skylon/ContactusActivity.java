/*
 * Runs a contact form that validates five fields and, when all of them pass, stores them as an
 * Inquiry record under the "Inquiry" node of the Firebase Realtime Database. The click handler
 * checks name, email, phone, subject and message in that order and reports only the first failure
 * as a field error. The validators are private methods of the anonymous listener and compile their
 * pattern anew on each call. A separate image button opens the phone dialer with the number shown
 * in a text view.
 */
package com.galmevia.skylon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.danimahardhika.cafebar.CafeBar;
import com.danimahardhika.cafebar.CafeBarTheme;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactusActivity extends AppCompatActivity {

    private EditText editTextEmail;
    private EditText editTextSubject;
    private EditText editTextMessage;
    private EditText editTextName;
    private EditText editTextPhone;
    private Button buttonSend;
    ImageButton imgc,imgc2;
    TextView tv,tv2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        getSupportActionBar().setTitle(R.string.contactus);
        // The reference is taken once here and captured by the click listener; each valid
        // submission adds a child to it.
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("Inquiry");
        editTextEmail = findViewById(R.id.editTextEmail);
        editTextSubject = findViewById(R.id.editTextSubject);
        editTextMessage = findViewById(R.id.editTextMessage);
        editTextName = findViewById(R.id.editTextName);
        editTextPhone = findViewById(R.id.editTextPhone);
        imgc = findViewById(R.id.imgcall);
        tv = findViewById(R.id.contact);
        buttonSend = findViewById(R.id.buttonSend);

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = editTextEmail.getText().toString().trim();
                String subject = editTextSubject.getText().toString().trim();
                String message = editTextMessage.getText().toString().trim();
                String name = editTextName.getText().toString().trim();
                String number = editTextPhone.getText().toString().trim();
                // An empty name matches the pattern, so the length test is what rejects a blank
                // field.
                if (validname(name) && name.length()>=1)
                {
                    if(validemail(email)== false)
                    {
                        editTextEmail.setError("Enter Valid Email");
                    }else{
                        if(validphone(number)){
                            // The subject and message patterns both match an empty string, so the
                            // length tests here and below catch blank input.
                            if (validsubject(subject) && subject.length()>= 1)
                            {
                                if(validmessage(message) && message.length()>= 1){
                                    // push() generates a new unique key, so each inquiry is stored
                                    // as its own child. The form fields keep their text after the
                                    // write; only the focus moves back to the name field.
                                    String id = mDatabase.push().getKey();
                                    Inquiry inquiry = new Inquiry(name,subject,email,number,message);
                                    mDatabase.child(id).setValue(inquiry);
                                    editTextName.requestFocus();

                                    CafeBar.builder(ContactusActivity.this)
                                            .theme(CafeBarTheme.DARK)
                                            .duration(3500)
                                            .content("Thankyou for Booking. Our representative will contact soon.")
                                            .floating(true)
                                            .show();
                                }else{
                                    editTextMessage.setError("Enter Message");
                                }



                            }else{
                                editTextSubject.setError("Enter Subject");
                            }


                        }else {
                            // A failed phone check stops the chain here, so subject and message
                            // are not examined until the number passes.
                            editTextPhone.setError("Enter 10 digit Mobile");
                        }

                    }

                }else
                {
                    editTextName.setError("Enter Valid Name");
                }

            }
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
            // Subject and message share one pattern of letters, digits and spaces only. For
            // example, "Hello, world." fails on the comma and the dot.
            private boolean validsubject(String a){
                String subjectregex="^[a-zA-Z0-9 ]*$";

                Pattern pattern=Pattern.compile(subjectregex);
                Matcher subjectmatcher = pattern.matcher(a);
                return  subjectmatcher.matches();
            }
            private boolean validmessage(String a){
                String messageregex="^[a-zA-Z0-9 ]*$";

                Pattern pattern=Pattern.compile(messageregex);
                Matcher messagematcher = pattern.matcher(a);
                return  messagematcher.matches();
            }
            // Requires exactly ten ASCII digits and nothing else. For example, "0123456789"
            // passes, while "012345678" (nine digits) and "01234 56789" (with a space) both fail.
            private boolean validphone(String a){
                String phoneregex="^[0-9]{10}$";

                Pattern pattern=Pattern.compile(phoneregex);
                Matcher phonematcher = pattern.matcher(a);
                return  phonematcher.matches();
            }
        });
        imgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a tel: URI from the visible contact text. ACTION_DIAL only opens the
                // dialer with the number filled in, so the user still has to place the call.
                String s = "tel:"+tv.getText().toString();
                Intent i= new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse(s));
                startActivity(i);
            }
        });

    }

    /**
     * Reads the trimmed text of the five fields into locals, then empties each field.
     */
    private void sendEmail() {
        //Getting content for email
        String email = editTextEmail.getText().toString().trim();
        String subject = editTextSubject.getText().toString().trim();
        String message = editTextMessage.getText().toString().trim();
        String name = editTextName.getText().toString().trim();
        String number = editTextPhone.getText().toString().trim();
        editTextPhone.setText("");
        editTextEmail.setText("");
        editTextSubject.setText("");
        editTextMessage.setText("");
        editTextName.setText("");
    }





}
