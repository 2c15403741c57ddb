/*
 * Runs a room-by-room compass survey: accelerometer and magnetometer readings reach
 * onSensorChanged, which rotates the compass image, turns the heading into one of eight direction
 * words kept in targetWord, and builds a highlighted sentence for the place named on the label.
 * The Next and Skip handlers step currentIndex through detailsList. For each step,
 * showDetailAtIndex resets the new place's preference to "not", stores targetWord (or leaves
 * "Skipped") under the key of the place still on the label, then swaps the label a second later.
 * Reaching the closing entry starts ResultsActivity and shows the interstitial ad if one has
 * loaded. Sensor listening stops in onPause and starts again in onResume.
 */
package com.cy.suwasethwasthu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pixplicity.easyprefs.library.Prefs;

public class MainActivity extends Activity implements SensorEventListener {
    private static final String TAG = "MainActivity";
    private ImageView compassImage;
    private ImageView tiltWarningImage;
    private TextView directionText;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Latest raw readings from each sensor; both flags must be true before a heading is computed,
     * so nothing is drawn until each sensor has reported at least once.
     */
    private float[] lastAccelerometer = new float[3];
    private float[] lastMagnetometer = new float[3];
    private boolean lastAccelerometerSet = false;
    private boolean lastMagnetometerSet = false;
    /**
     * Direction word for the current heading, written by onSensorChanged and read by
     * showDetailAtIndex when a place is saved; null until the first level reading arrives.
     */
    String targetWord;
    /**
     * Scratch buffers reused on every sensor event: the 3x3 rotation matrix, and azimuth, pitch
     * and roll in radians.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];
    /**
     * Angle the compass image was last animated to, used as the start of the next animation; it is
     * the negated azimuth, so it lies in (-360, 0].
     */
    private float currentDegree = 0f;


    private TextView detailsTextView;
    /**
     * Nine places followed by a closing entry at index 9; the place positions line up with the
     * preference keys in the switches of skipDetail and showDetailAtIndex, so reordering this list
     * means reordering both switches.
     */
    private String[] detailsList = {"නිදන කාමරය", "කෑම කාමරය", "සාලය", "කුස්සිය", "බුදු කුටිය", "ලිඳ", "රථගාල", "ගේට්ටුව", "වැසිකිලිය", "විස්තර ලබා ගැනීම අවසන්"};
    /**
     * Position in detailsList, kept between -1 and 9; -1 means the list has ended and the next
     * press moves to index 0.
     */
    private int currentIndex = 0;
    /**
     * Sentence shown in directionText; it keeps its previous value when the label matches none of
     * the nine places.
     */
    String fullText;
    /**
     * Null until the load callback succeeds and set back to null on failure; every show site
     * checks it first.
     */
    private InterstitialAd mInterstitialAd;
    private TextView mHelp;
    /**
     * Loading dialog of the most recent Next or Skip press; each press replaces it.
     */
    SweetAlertDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);


        compassImage = findViewById(R.id.compass_image);
        tiltWarningImage = findViewById(R.id.vvvv);
        directionText = findViewById(R.id.direction);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // getDefaultSensor returns null on a device without that sensor, which is why onResume
        // checks before registering.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);

        // Must run before mHelp gets its click listener below, since this is where mHelp is
        // assigned.
        initView();


        detailsTextView = findViewById(R.id.textView);

        mHelp.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, HelpActivity.class);
            startActivity(intent);
        });

        // Shows index 0: sets its key to "not" and swaps the label after a second; the label still
        // holds the layout's text here, so unless that text matches a place name nothing is saved.
        showDetailAtIndex(currentIndex);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; until onAdLoaded runs, the Next and Skip handlers find
        // mInterstitialAd null and only log.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Click handler for the Next button; the direction for the place on the label is saved by the
     * showDetailAtIndex call, so the heading recorded is the one the device faces when Next is
     * pressed.
     */
    public void showNextDetail(View view) {

        // The non-cancelable progress dialog stays up for 1000 ms, the same delay
        // showDetailAtIndex waits before changing the label, so the new place name appears as the
        // dialog closes.
        pDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                pDialog.dismiss();
            }
        }, 1000);

        // Reaching index 9, the closing entry, starts ResultsActivity inside showDetailAtIndex.
        // The next press passes the end and starts it again; the index goes back to just before 0,
        // so the press after shows the first place again.
        currentIndex++;
        if (currentIndex < detailsList.length) {
            showDetailAtIndex(currentIndex);
        } else {
            currentIndex = -1;

            Intent intent = new Intent(this, ResultsActivity.class);
            startActivity(intent);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(MainActivity.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    /**
     * Click handler for the Skip button: marks the place on screen as "Skipped" before advancing,
     * so the following showDetailAtIndex call, which still sees that place on the label, leaves
     * the mark instead of writing a direction. Example: at index 2 the "Salaya" key becomes
     * "Skipped", the index moves to 3, and the check for the third label finds "Skipped" and
     * writes nothing.
     */
    public void skipDetail(View view) {

        pDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                pDialog.dismiss();
            }
        }, 1000);


        // Case numbers follow the order of detailsList. With currentIndex at -1 after the list
        // ended, only the default toast fires, and the increment below then moves to index 0.
        switch (currentIndex) {
            case 0:
                Prefs.putString("NidanaKamaraya", "Skipped");
                break;
            case 1:
                Prefs.putString("KamaKamarya", "Skipped");
                break;
            case 2:
                Prefs.putString("Salaya", "Skipped");
                break;
            case 3:
                Prefs.putString("Kussiya", "Skipped");
                break;
            case 4:
                Prefs.putString("BuduKutiya", "Skipped");
                break;
            case 5:
                Prefs.putString("Lida", "Skipped");
                break;
            case 6:
                Prefs.putString("RathaGala", "Skipped");
                break;
            case 7:
                Prefs.putString("Gettuwa", "Skipped");
                break;
            case 8:
                Prefs.putString("Wasikiliya", "Skipped");
                break;
            // Skipping the closing entry opens the results directly, with the ad if loaded.
            case 9:
                Intent intent = new Intent(this, ResultsActivity.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            default:
                Toast.makeText(this, "Unknown detail skipped", Toast.LENGTH_SHORT).show();
                break;
        }

        // After index 9 this goes back to just before 0 and only changes the label, so the next
        // press shows the first place; ResultsActivity was already started by case 9.
        currentIndex++;
        if (currentIndex < detailsList.length) {
            showDetailAtIndex(currentIndex);
        } else {
            currentIndex = -1;
            detailsTextView.setText("End of details list.");
        }
    }


    /**
     * Works in two halves: first the key for the new index is reset to "not" (or, at index 9, the
     * results open), then targetWord is stored under the key of the place still on the label,
     * which is the one just left, because the label itself only changes 1000 ms later.
     */
    private void showDetailAtIndex(int index) {

        // Resetting here clears a "Skipped" mark left from an earlier round, so a place shown
        // again can be recorded again.
        switch (index) {
            case 0:
                Prefs.putString("NidanaKamaraya", "not");
                break;
            case 1:
                Prefs.putString("KamaKamarya", "not");
                break;
            case 2:
                Prefs.putString("Salaya", "not");
                break;
            case 3:
                Prefs.putString("Kussiya", "not");
                break;
            case 4:
                Prefs.putString("BuduKutiya", "not");
                break;
            case 5:
                Prefs.putString("Lida", "not");
                break;
            case 6:
                Prefs.putString("RathaGala", "not");
                break;
            case 7:
                Prefs.putString("Gettuwa", "not");
                break;
            case 8:
                Prefs.putString("Wasikiliya", "not");
                break;
            case 9:
                Intent intent = new Intent(this, ResultsActivity.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            default:
                Toast.makeText(this, "Unknown detail", Toast.LENGTH_SHORT).show();
                break;
        }

        // Matches on the displayed text rather than on index, so it relies on the label having
        // changed since the previous call.
        if (detailsTextView.getText().toString().equals("නිදන කාමරය")) {
            // The empty default means a key that was never written counts as not skipped and gets
            // the direction.
            if (!Prefs.getString("NidanaKamaraya", "").equals("Skipped")) {
                Prefs.putString("NidanaKamaraya", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("කෑම කාමරය")) {
            if (!Prefs.getString("KamaKamarya", "").equals("Skipped")) {
                Prefs.putString("KamaKamarya", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("සාලය")) {
            if (!Prefs.getString("Salaya", "").equals("Skipped")) {
                Prefs.putString("Salaya", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("කුස්සිය")) {
            if (!Prefs.getString("Kussiya", "").equals("Skipped")) {
                Prefs.putString("Kussiya", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("බුදු කුටිය")) {
            if (!Prefs.getString("BuduKutiya", "").equals("Skipped")) {
                Prefs.putString("BuduKutiya", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("ලිඳ")) {
            if (!Prefs.getString("Lida", "").equals("Skipped")) {
                Prefs.putString("Lida", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("රථගාල")) {
            if (!Prefs.getString("RathaGala", "").equals("Skipped")) {
                Prefs.putString("RathaGala", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("ගේට්ටුව")) {
            if (!Prefs.getString("Gettuwa", "").equals("Skipped")) {
                Prefs.putString("Gettuwa", targetWord);
            }

        } else if (detailsTextView.getText().toString().equals("වැසිකිලිය")) {
            if (!Prefs.getString("Wasikiliya", "").equals("Skipped")) {
                Prefs.putString("Wasikiliya", targetWord);
            }

        }

        // index is a parameter captured by the runnable, so it shows the entry this call was made
        // for even if currentIndex moves on meanwhile.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                detailsTextView.setText(detailsList[index]);
            }
        }, 1000);

    }



    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor == accelerometer) {
            System.arraycopy(event.values, 0, lastAccelerometer, 0, event.values.length);
            lastAccelerometerSet = true;
        } else if (event.sensor == magnetometer) {
            System.arraycopy(event.values, 0, lastMagnetometer, 0, event.values.length);
            lastMagnetometerSet = true;
        }

        if (lastAccelerometerSet && lastMagnetometerSet) {

            // getRotationMatrix combines gravity and the magnetic field into a device-to-world
            // rotation; getOrientation then yields azimuth, pitch and roll in radians.
            SensorManager.getRotationMatrix(rotationMatrix, null, lastAccelerometer, lastMagnetometer);
            SensorManager.getOrientation(rotationMatrix, orientation);

            // Pitch is converted to degrees so it can be compared against 30 below.
            float pitch = (float) Math.toDegrees(orientation[1]);

            // Only track the heading while the device is held close to level
            if (Math.abs(pitch) < 30) {

                // Azimuth from getOrientation lies between -180 and 180 degrees; adding 360 and
                // taking the remainder maps it into 0 up to 360. Example: -90 becomes 270, which
                // getDirection places in its 247.5 to 292.5 sector.
                float azimuth = (float) (Math.toDegrees(orientation[0]) + 360) % 360;
                // Negated so the dial turns opposite to the device and its north mark keeps
                // pointing north.
                float rotationDegree = -azimuth;

                // The tilt warning is hidden while the device is level and shown again when it
                // tilts past 30 degrees.
                tiltWarningImage.setVisibility(View.GONE);

                RotateAnimation rotateAnimation = new RotateAnimation(
                        currentDegree,
                        rotationDegree,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                // Each step lasts 250 ms, and fillAfter keeps the image at the new angle instead
                // of snapping back; the next event starts from currentDegree.
                rotateAnimation.setDuration(250);
                rotateAnimation.setFillAfter(true);
                compassImage.startAnimation(rotateAnimation);

                currentDegree = rotationDegree;

                // Also read by showDetailAtIndex, so the saved direction is whatever the last
                // level reading produced when Next is pressed.
                targetWord = getDirection(azimuth);

                // The sentence follows the label text, so during the 1000 ms before a label change
                // it still names the previous place.
                if (detailsTextView.getText().toString().equals("නිදන කාමරය")) {
                    fullText = "ඔබේ නිදන කාමරය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("කෑම කාමරය")) {
                    fullText = "ඔබේ කෑම කාමරය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("සාලය")) {
                    fullText = "ඔබේ සාලය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("කුස්සිය")) {
                    fullText = "ඔබේ කුස්සිය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("බුදු කුටිය")) {
                    fullText = "ඔබේ බුදු කුටිය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("ලිඳ")) {
                    fullText = "ඔබේ ලිඳ පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("රථගාල")) {
                    fullText = "ඔබේ රථගාල පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("ගේට්ටුව")) {
                    fullText = "ඔබේ ගේට්ටුව පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                } else if (detailsTextView.getText().toString().equals("වැසිකිලිය")) {
                    fullText = "ඔබේ වැසිකිලිය පිහිටා ඇත්තේ " + targetWord + " දිශාවෙන්ය.";
                }



                // Show the sentence in white with the direction word highlighted in red
                int startIndex = fullText.indexOf(targetWord);
                // Each pass builds a fresh spannable with only the occurrence at startIndex in red
                // and sets it, so if the word occurs more than once only the last occurrence stays
                // highlighted.
                while (startIndex != -1) {
                    int endIndex = startIndex + targetWord.length();


                    SpannableString highlighted = new SpannableString(fullText);
                    highlighted.setSpan(new ForegroundColorSpan(Color.WHITE), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    highlighted.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    directionText.setText(highlighted);
                    startIndex = fullText.indexOf(targetWord, endIndex);
                }


            } else {
                // While tilted, the compass angle, targetWord and the sentence keep their last
                // values.
                tiltWarningImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits the circle into eight 45-degree sectors centred on the compass points, with the first
     * one wrapping across 0. Example: 22.5 falls in the second sector and 337.5 back in the first.
     * "Unknown" is returned only for a value below 0, at or above 360, or NaN.
     */
    private String getDirection(float degree) {
        if (degree >= 337.5 || degree < 22.5) {
            return "උතුර";
        } else if (degree >= 22.5 && degree < 67.5) {
            return "ඊසාන";
        } else if (degree >= 67.5 && degree < 112.5) {
            return "නැගෙනහිර";
        } else if (degree >= 112.5 && degree < 157.5) {
            return "ගිනිකොණ";
        } else if (degree >= 157.5 && degree < 202.5) {
            return "දකුණ";
        } else if (degree >= 202.5 && degree < 247.5) {
            return "නිරිතදිග";
        } else if (degree >= 247.5 && degree < 292.5) {
            return "බස්නාහිර";
        } else if (degree >= 292.5 && degree < 337.5) {
            return "වයඹ";
        }

        return "Unknown";
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes this listener from every sensor at once; onResume registers it again.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover devices lacking one of the sensors.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }


    private void initView() {
        mHelp = findViewById(R.id.help);
    }

}
