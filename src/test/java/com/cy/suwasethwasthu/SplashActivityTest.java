/*
 * Checks that the app starts through App on the splash screen with Prefs ready, and that the
 * splash buttons open the compass and contact screens.
 */
package com.cy.suwasethwasthu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIsSplashInsideTheAppWithPrefs() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // The launcher is resolved from the manifest instead of being named in the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // A stored value read straight back shows that Prefs was set up at application start.
        Prefs.putString("Salaya", "උතුර");
        assertEquals("උතුර", Prefs.getString("Salaya", ""));
    }

    @Test
    public void startButtonOpensTheCompassAndCallImageOpensContact() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        activity.findViewById(R.id.startbutton).performClick();
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Sets up the compass screen from the started intent to check that it launches.
        Robolectric.buildActivity(MainActivity.class, start).setup();
        // The splash stays open after starting the compass, so its call image is still there to
        // click.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.callimg).performClick();
        assertEquals(ContactActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
