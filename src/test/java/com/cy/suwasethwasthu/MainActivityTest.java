/*
 * Drives the compass screen under Robolectric with fake accelerometer and magnetometer readings,
 * then checks the direction text, the tilt warning, what each next or skip press stores in Prefs,
 * and when the results screen opens. Setup registers both sensors before creating the activity.
 * Most steps idle the main looper for a second, so delayed work, such as moving to the next
 * place's label, has run before the checks.
 */
package com.cy.suwasethwasthu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String EAST = "නැගෙනහිර";
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ShadowSensorManager sensors;
    private MainActivity activity;

    @Before
    public void startWithSensors() {
        // Both sensors are added to the shadow sensor manager before the activity is set up, so
        // they already exist when it is created.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        activity = Robolectric.setupActivity(MainActivity.class);
        // Lets any work the activity posts at start run before a test begins.
        idleOneSecond();
    }

    private void idleOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Gravity along the given device axes; the field's north lies along the device's -x. */
    private void read(float gravityY, float gravityZ) {
        // The accelerometer event goes first and the magnetometer second, with the same fixed
        // field each time, so only the tilt changes between calls.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0, gravityY, gravityZ}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {-20, 0, -40}).build());
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void levelReadingShowsTheDirectionInRedAndTiltShowsTheWarning() {
        read(0, 9.81f);
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.direction)).getText();
        assertEquals("ඔබේ නිදන කාමරය පිහිටා ඇත්තේ " + EAST + " දිශාවෙන්ය.", text.toString());
        int start = text.toString().indexOf(EAST);
        ForegroundColorSpan[] spans = text.getSpans(start, start + EAST.length(), ForegroundColorSpan.class);
        // Checks the last foreground-colour span covering the direction word, as more than one may
        // be found there.
        ForegroundColorSpan red = spans[spans.length - 1];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals(start, text.getSpanStart(red));
        assertEquals(start + EAST.length(), text.getSpanEnd(red));
        assertEquals(View.GONE, activity.findViewById(R.id.vvvv).getVisibility());

        // Gravity split evenly between y and z gives 6.94² + 6.94² ≈ 96.3, about 9.81², so it is
        // the same pull tilted by 45 degrees, which must show the warning.
        read(6.94f, 6.94f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vvvv).getVisibility());
    }

    @Test
    public void nextStoresEachHeadingAndTheNinthOpensResults() {
        read(0, 9.81f);
        // The press stores the current heading at once, but the label moves on only after the
        // looper idles.
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(EAST, Prefs.getString("NidanaKamaraya", ""));
        idleOneSecond();
        assertEquals("කෑම කාමරය", label());
        // Eight more presses make nine in all, and no screen has been started before any of them.
        for (int place = 2; place <= 9; place++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.findViewById(R.id.nextButton).performClick();
            idleOneSecond();
        }
        // No new reading came in, so the ninth place stores the same heading as the first.
        assertEquals(EAST, Prefs.getString("Wasikiliya", ""));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        // Builds the results screen from the started intent to check that it sets up.
        Robolectric.buildActivity(ResultsActivity.class, results).setup();
    }

    @Test
    public void passingTheEndByNextOrSkipStartsAgainAtTheFirstPlace() {
        // Eleven presses run past the ninth place, and the test expects the label to be back at
        // the first place.
        for (int press = 1; press <= 11; press++) {
            activity.findViewById(R.id.nextButton).performClick();
            idleOneSecond();
        }
        assertEquals("නිදන කාමරය", label());
        for (int press = 1; press <= 9; press++) {
            activity.findViewById(R.id.nextButton).performClick();
            idleOneSecond();
        }
        // After nine more presses, one skip and one next again land on the first place, so skip
        // passes the end the same way next does.
        activity.findViewById(R.id.skipButton).performClick();
        idleOneSecond();
        activity.findViewById(R.id.nextButton).performClick();
        idleOneSecond();
        assertEquals("නිදන කාමරය", label());
    }

    @Test
    public void skippedPlaceIsNotOverwrittenByTheNextHeading() {
        read(0, 9.81f);
        activity.findViewById(R.id.skipButton).performClick();
        assertEquals("Skipped", Prefs.getString("NidanaKamaraya", ""));
        idleOneSecond();
        assertEquals("කෑම කාමරය", label());
        // A next after a skip stores under the second place's key and leaves the skipped one as it
        // was.
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("Skipped", Prefs.getString("NidanaKamaraya", ""));
        assertEquals(EAST, Prefs.getString("KamaKamarya", ""));
    }

    @Test
    public void helpOpensTheHelpScreen() {
        activity.findViewById(R.id.help).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
