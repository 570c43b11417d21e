/*
 * Draws a translucent track arc, a white arc over it whose sweep follows value, and value as
 * centered text; setValues and reset store a value and request a redraw.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 空气质量表盘: a 300 degree ring filled to the AQI (0-500) with the value in its middle
 */
public class AqDialPlateView extends View {
    public int value;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public AqDialPlateView(Context context) {
        this(context, null);
    }

    public AqDialPlateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(8 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48 * density);
    }

    public void reset() {
        value = 0;
        invalidate();
    }

    public void setValues(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the round-capped stroke inside the view; e.g.
        // 200 by 100 px at density 2 gives stroke 16, size 68 and bounds 66,16 to 134,84.
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        ringPaint.setColor(0x66FFFFFF);
        // Angles run clockwise from three o'clock, so 120 plus a 300 sweep leaves a 60 degree gap
        // at the bottom.
        canvas.drawArc(bounds, 120, 300, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // Sweep is 300 times value over 500 with value capped at 500: 150 sweeps 90 degrees, and
        // 600 fills the ring while the text still reads 600.
        canvas.drawArc(bounds, 120, 300 * Math.min(value, 500) / 500f, false, ringPaint);
        // Subtracting half of ascent plus descent centers the text vertically.
        canvas.drawText(String.valueOf(value), getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
