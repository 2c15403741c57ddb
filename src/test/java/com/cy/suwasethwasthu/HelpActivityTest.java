/*
 * Opens the help screen under Robolectric and checks that its text holds both given phrases.
 */
package com.cy.suwasethwasthu;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void helpScreenShowsHowToTakeTheReadings() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        // Relies on the content root's first child being a view group whose own first child is the
        // text view; reordering the layout breaks these casts.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(text.contains("ඊළඟ") && text.contains("මඟ හරින්න"));
    }
}
