/*
 * Checks which fault panels the results screen shows for places stored in Prefs, along with its
 * summary lines and navigation. Before each test every place holds its expected direction, and
 * each case then overwrites a few keys. assertPanels opens a fresh activity and checks every panel
 * and both summaries.
 */
package com.cy.suwasethwasthu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
    /**
     * KEYS and EXPECTED pair up by index, as does the panels array in assertPanels, so reordering
     * one means reordering all three.
     */
    private static final String[] KEYS = {"NidanaKamaraya", "KamaKamarya", "Salaya", "Kussiya",
            "BuduKutiya", "Lida", "RathaGala", "Gettuwa", "Wasikiliya"};
    private static final String[] EXPECTED = {"දකුණ", "බස්නාහිර", "නැගෙනහිර", "ගිනිකොණ", "උතුර",
            "ඊසාන", "වයඹ", "උතුර", "වයඹ"};

    /** Every place stored in its expected direction, as MainActivity leaves a fault-free house. */
    @Before
    public void storeExpectedDirections() {
        for (int i = 0; i < KEYS.length; i++) {
            Prefs.putString(KEYS[i], EXPECTED[i]);
        }
    }

    /** Opens the results and checks that just the given places' panels show. */
    private ResultsActivity assertPanels(String... shown) {
        ResultsActivity activity = Robolectric.setupActivity(ResultsActivity.class);
        int[] panels = {R.id.nidanakamareaya_lyr, R.id.kamakamareaya_lyr, R.id.salaya_lyr,
                R.id.kussiya_lyr, R.id.budukutiya_lyr, R.id.lida_lyr, R.id.rathagala_lyr,
                R.id.gettuwa_lyr, R.id.wasikiliya_lyr};
        for (int i = 0; i < KEYS.length; i++) {
            // A panel must be visible only for the places named in shown and gone for every other
            // place.
            boolean expected = Arrays.asList(shown).contains(KEYS[i]);
            assertEquals(KEYS[i], expected ? View.VISIBLE : View.GONE,
                    activity.findViewById(panels[i]).getVisibility());
        }
        // wasthunomatha shows only when no panel does, and dosapiliyam does the opposite.
        assertEquals(shown.length == 0 ? View.VISIBLE : View.GONE,
                activity.findViewById(R.id.wasthunomatha).getVisibility());
        assertEquals(shown.length == 0 ? View.GONE : View.VISIBLE,
                activity.findViewById(R.id.dosapiliyam).getVisibility());
        return activity;
    }

    @Test
    public void placesOutOfTheirDirectionShowTheirPanelsAndTheFaultSummary() {
        // KamaKamarya off its direction is a fault, Salaya's "Skipped" is not, and BuduKutiya at
        // this direction is expected to raise no panel either.
        Prefs.putString("KamaKamarya", "උතුර");
        Prefs.putString("Salaya", "Skipped");
        Prefs.putString("BuduKutiya", "ඊසාන");
        assertPanels("KamaKamarya");

        // Resets every place before the second case, whose different BuduKutiya direction must
        // show its panel.
        storeExpectedDirections();
        Prefs.putString("BuduKutiya", "දකුණ");
        assertPanels("BuduKutiya");
    }

    @Test
    public void noFaultShowsNoPanelAndTheNoFaultSummary() {
        // Skipped counts as no fault, so no panel shows.
        Prefs.putString("Lida", "Skipped");
        assertPanels();
    }

    @Test
    public void callOpensContactAndBackLeavesSplashAlone() {
        ResultsActivity activity = assertPanels();
        activity.findViewById(R.id.callimg).performClick();
        assertEquals(ContactActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Masking keeps only these two flags, so other flags on the intent don't affect the check,
        // and both must be set, so the splash starts in a fresh task.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, splash.getFlags() & flags);
    }
}
