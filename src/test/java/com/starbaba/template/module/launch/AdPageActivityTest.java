/*
 * Builds the ad page, drains the main looper, and expects no splash ad to be kept and the activity
 * to be finishing, so a page whose ad loads nothing closes itself.
 */
package com.starbaba.template.module.launch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPageActivityTest {

    @Test
    public void anAdPageWhoseAdLoadsNothingIsSkipped() {
        AdPageActivity activity = Robolectric.buildActivity(AdPageActivity.class).setup().get();
        // Idling runs the posted load result, so finish has been called before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.splashAd);
        assertTrue(activity.isFinishing());
    }
}
