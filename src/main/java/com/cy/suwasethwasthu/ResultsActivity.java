/*
 * Shows a results screen with one section for each of nine saved answers (Nidana kamaraya,
 * kamakamarya, salaya, kussiya, budukutiya, lida, rathagala, gettuwa, wasikiliya), read through
 * Prefs, plus a banner ad and a call image that opens ContactActivity. onCreate loads the layout,
 * binds the views in initView, then sets each section visible or gone from its stored answer. A
 * final check picks one of two summary panels: one when every section is gone, the other when at
 * least one remains. Pressing back starts SplashActivity in a fresh task instead of returning
 * through earlier screens.
 */
package com.cy.suwasethwasthu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pixplicity.easyprefs.library.Prefs;

public class ResultsActivity extends AppCompatActivity {
    /**
     * One layout per saved answer, each shown only when that answer is outside its accepted set.
     */
    private LinearLayout mKamakamareayaLyr;
    private LinearLayout mNidanakamareayaLyr;
    private LinearLayout mSalayaLyr;
    private LinearLayout mKussiyaLyr;
    private LinearLayout mBudukutiyaLyr;
    private LinearLayout mLidaLyr;
    private LinearLayout mRathagalaLyr;
    private LinearLayout mGettuwaLyr;
    /**
     * mWasthunomatha and mDosapiliyam are summary panels, and exactly one of them is visible after
     * onCreate.
     */
    private LinearLayout mWasikiliyaLyr,mWasthunomatha,mDosapiliyam;
    private ImageView mCallimg;
private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must run before the click listener and the visibility checks below, which dereference
        // the fields it fills.
        initView();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mCallimg.setOnClickListener(view -> {
            Intent intent = new Intent(ResultsActivity.this, ContactActivity.class);
            startActivity(intent);
        });
        // Each section is shown unless its saved direction is the expected one or it was skipped

        if (!Prefs.getString("NidanaKamaraya","").equals("දකුණ") && !Prefs.getString("NidanaKamaraya","").equals("Skipped")) {
            mNidanakamareayaLyr.setVisibility(View.VISIBLE);
        }else {
            mNidanakamareayaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("KamaKamarya","").equals("බස්නාහිර")&& !Prefs.getString("KamaKamarya","").equals("Skipped")) {
            mKamakamareayaLyr.setVisibility(View.VISIBLE);
        }else {
            mKamakamareayaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("Salaya","").equals("නැගෙනහිර") && !Prefs.getString("Salaya","").equals("Skipped")) {
            mSalayaLyr.setVisibility(View.VISIBLE);
        }else {
            mSalayaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("Kussiya","").equals("ගිනිකොණ") && !Prefs.getString("Kussiya","").equals("Skipped")) {
            mKussiyaLyr.setVisibility(View.VISIBLE);
        }else {
            mKussiyaLyr.setVisibility(View.GONE);
        }
        // BuduKutiya accepts three different values, so any of those three, or "Skipped", hides
        // the section.
        if ((!Prefs.getString("BuduKutiya", "").equals("උතුර") && !Prefs.getString("BuduKutiya", "").equals("ඊසාන") && !Prefs.getString("BuduKutiya", "").equals("නැගෙනහිර"))&& !Prefs.getString("BuduKutiya","").equals("Skipped")) {
            mBudukutiyaLyr.setVisibility(View.VISIBLE);
        }else {
            mBudukutiyaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("Lida","").equals("ඊසාන") && !Prefs.getString("Lida","").equals("Skipped")) {
            mLidaLyr.setVisibility(View.VISIBLE);
        }else {
            mLidaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("RathaGala","").equals("වයඹ") && !Prefs.getString("RathaGala","").equals("Skipped")) {
            mRathagalaLyr.setVisibility(View.VISIBLE);
        }else {
            mRathagalaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("Gettuwa","").equals("උතුර")&& !Prefs.getString("Gettuwa","").equals("Skipped")) {
            mGettuwaLyr.setVisibility(View.VISIBLE);
        }else {
            mGettuwaLyr.setVisibility(View.GONE);
        }
        if (!Prefs.getString("Wasikiliya","").equals("වයඹ") && !Prefs.getString("Wasikiliya","").equals("Skipped")) {
            mWasikiliyaLyr.setVisibility(View.VISIBLE);
        }else {
            mWasikiliyaLyr.setVisibility(View.GONE);
        }
        // Relies on all nine sections having been set above; if a single one is VISIBLE, the else
        // branch shows mDosapiliyam instead of mWasthunomatha.
        if (mNidanakamareayaLyr.getVisibility() == View.GONE &&
                mKamakamareayaLyr.getVisibility() == View.GONE &&
                mSalayaLyr.getVisibility() == View.GONE &&
                mKussiyaLyr.getVisibility() == View.GONE &&
                mBudukutiyaLyr.getVisibility() == View.GONE &&
                mLidaLyr.getVisibility() == View.GONE &&
                mRathagalaLyr.getVisibility() == View.GONE &&
                mGettuwaLyr.getVisibility() == View.GONE &&
                mWasikiliyaLyr.getVisibility() == View.GONE) {
            mWasthunomatha.setVisibility(View.VISIBLE);
            mDosapiliyam.setVisibility(View.GONE);
        }else {
            mWasthunomatha.setVisibility(View.GONE);
            mDosapiliyam.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Leaving this screen restarts the flow at SplashActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing back stack, so back from the
        // splash screen does not return to the question screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    /**
     * Binds every view field from activity_results; the layout must contain each of these ids, or
     * the later calls on these fields throw.
     */
    private void initView() {
        mNidanakamareayaLyr = findViewById(R.id.nidanakamareaya_lyr);
        mKamakamareayaLyr = findViewById(R.id.kamakamareaya_lyr);
        mSalayaLyr = findViewById(R.id.salaya_lyr);
        mKussiyaLyr = findViewById(R.id.kussiya_lyr);
        mBudukutiyaLyr = findViewById(R.id.budukutiya_lyr);
        mLidaLyr = findViewById(R.id.lida_lyr);
        mRathagalaLyr = findViewById(R.id.rathagala_lyr);
        mGettuwaLyr = findViewById(R.id.gettuwa_lyr);
        mWasikiliyaLyr = findViewById(R.id.wasikiliya_lyr);
        mWasthunomatha = findViewById(R.id.wasthunomatha);
        mCallimg = findViewById(R.id.callimg);
        mDosapiliyam = findViewById(R.id.dosapiliyam);
        mAdView = findViewById(R.id.adView);

    }

}
