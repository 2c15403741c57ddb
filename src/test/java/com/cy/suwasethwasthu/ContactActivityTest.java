/*
 * Checks under Robolectric that the call button starts a dial intent whose tel: URI is exactly the
 * number shown on screen.
 */
package com.cy.suwasethwasthu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Test
    public void callOpensTheDialerOnTheShownNumber() {
        ContactActivity activity = Robolectric.setupActivity(ContactActivity.class);
        String number = ((TextView) activity.findViewById(R.id.calltext)).getText().toString();
        // The number must be digits with at most a leading plus, so it can appear in the URI
        // unaltered.
        assertTrue(number.matches("\\+?[0-9]+"));
        activity.findViewById(R.id.call).performClick();
        // The click's intent is read back from the shadow instead of a dialer being launched.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }
}
