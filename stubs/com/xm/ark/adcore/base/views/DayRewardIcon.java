package com.xm.ark.adcore.base.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the maker's SDK daily-reward icon: a dot whose colour fades as its animation runs.
 */
public class DayRewardIcon extends View {
    public static final int startColor = Color.parseColor("#FFFF5A3C");

    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public Object animatedColor = startColor;

    public DayRewardIcon(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor((Integer) animatedColor);
    }
}
