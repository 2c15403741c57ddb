/*
 * Shows a phone number from the layout and hands it to the dialer when the button is pressed;
 * initView binds both views, and onCreate needs them bound before it sets the listener.
 */
package com.cy.suwasethwasthu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContactActivity extends AppCompatActivity {
    private TextView mCalltext;
    private Button mCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initView();
        // Opens the dialer on the number shown, so the user still places the call.
        mCall.setOnClickListener(view -> {
            // The displayed text goes into the tel: URI as is, with no trimming or formatting.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCalltext.getText()));
            startActivity(intent);
        });
    }

    private void initView() {
        mCalltext = findViewById(R.id.calltext);
        mCall = findViewById(R.id.call);
    }
}
