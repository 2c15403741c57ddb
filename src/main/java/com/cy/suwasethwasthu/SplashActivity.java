/*
 * Entry screen that lays its window out past the screen limits, pads the root by the system bar
 * insets, and routes the user on. The start button opens MainActivity and the call image opens
 * ContactActivity. initView has to bind both views before their click listeners are set.
 */
package com.cy.suwasethwasthu;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SplashActivity extends AppCompatActivity {
private AppCompatButton mStartbutton;
private ImageView mCallimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Set before setContentView so the window may extend under the system bars, and the insets
       // listener below then pads the content back inside them.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initView();
        // The splash screen stays on the back stack, so back from MainActivity returns here.
        mStartbutton.setOnClickListener(view -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        });
        mCallimg.setOnClickListener(view -> {
            Intent intent = new Intent(SplashActivity.this, ContactActivity.class);
            startActivity(intent);
        });
    }

    private void initView() {
        mStartbutton = findViewById(R.id.startbutton);
        mCallimg = findViewById(R.id.callimg);
    }
}
