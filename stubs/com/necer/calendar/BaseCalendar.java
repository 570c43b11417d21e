package com.necer.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for the NCalendar library's calendar view base: only what the app reads of it, its
 * attributes (obfuscated field oO0O00oo) with the drawable of a checked day (o0oOoOO).
 */
public class BaseCalendar extends FrameLayout {

    public static class Attrs {
        public Drawable o0oOoOO;
    }

    public Attrs oO0O00oo = new Attrs();

    public BaseCalendar(Context context) {
        super(context);
    }
}
