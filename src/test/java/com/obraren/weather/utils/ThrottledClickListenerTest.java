/*
 * Wraps a counting click handler in ThrottledClickListener and clicks a fresh button twice in a
 * row. With throttling on and an interval of 60_000, only the first click reaches the handler;
 * with throttling off, both do.
 */
package com.obraren.weather.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {

    /**
     * JUnit makes a new instance for each test, so this counter starts at zero every time.
     */
    private int clicks;

    private View button(boolean throttled) {
        View button = new Button(RuntimeEnvironment.getApplication());
        // Two clicks made back to back fall well inside this interval, whatever its unit.
        button.setOnClickListener(new ThrottledClickListener(throttled, 60_000, v -> clicks++));
        return button;
    }

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        View button = button(true);
        button.performClick();
        button.performClick();
        assertEquals(1, clicks);
    }

    @Test
    public void withoutThrottlingEveryClickGoesThrough() {
        View button = button(false);
        button.performClick();
        button.performClick();
        assertEquals(2, clicks);
    }
}
