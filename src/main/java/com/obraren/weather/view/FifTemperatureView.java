/*
 * Draws one day's temperature as a dot placed between maxTemp and minTemp, with half-segments
 * toward the averages with neighboring days. setTemperatureData stores the inputs, picks the
 * colour and redraws; reset clears only the three temperatures, so nothing draws until new data
 * arrives.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 15日温度折线中的一段：一天的点，以及连到前后两天中点的线
 */
public class FifTemperatureView extends View {

    /** 前一天或后一天没有数据 */
    public static final int NO_DAY = 888;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maxTemp;
    public int minTemp;
    /**
     * Any temperature equal to NO_DAY counts as absent.
     */
    public int preTemp = NO_DAY;
    public int temp = NO_DAY;
    public int nextTemp = NO_DAY;
    public int position;
    public boolean isMax;

    public FifTemperatureView(Context context) {
        this(context, null);
    }

    public FifTemperatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setTemperatureData(String color, int maxTemp, int minTemp, int preTemp, int temp, int nextTemp,
                                   int position, boolean isMax) {
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.preTemp = preTemp;
        this.temp = temp;
        this.nextTemp = nextTemp;
        this.position = position;
        this.isMax = isMax;
        // A non-empty colour string overrides the isMax default, and Color.parseColor throws
        // IllegalArgumentException on one it cannot parse.
        int lineColor = isMax ? Color.parseColor("#FFFF9800") : Color.parseColor("#FF1E88E5");
        if (!TextUtils.isEmpty(color)) {
            lineColor = Color.parseColor(color);
        }
        linePaint.setColor(lineColor);
        pointPaint.setColor(lineColor);
        invalidate();
    }

    public void reset() {
        preTemp = NO_DAY;
        temp = NO_DAY;
        nextTemp = NO_DAY;
        invalidate();
    }

    private float yOf(float t) {
        // Insets top and bottom by twice the stroke width, more than the dot's radius of 1.5
        // strokes, so the dot stays inside.
        float radius = linePaint.getStrokeWidth() * 2;
        float top = getPaddingTop() + radius;
        float height = getHeight() - getPaddingBottom() - radius - top;
        // Equal bounds, including the default 0 and 0, put the point at mid height instead of
        // dividing by zero.
        if (maxTemp == minTemp) {
            return top + height / 2;
        }
        // E.g. height 100, no padding, density 2: stroke 4, inset 8, span 84; with max 30 and min
        // 10, 20 maps to 8 + 84 * 10 / 20 = 50.
        return top + height * (maxTemp - t) / (maxTemp - minTemp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (temp == NO_DAY) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = yOf(temp);
        if (preTemp != NO_DAY) {
            // Each half ends at the average with the neighbor, so adjacent views with the same
            // range and height meet there.
            canvas.drawLine(0, yOf((preTemp + temp) / 2f), cx, cy, linePaint);
        }
        if (nextTemp != NO_DAY) {
            canvas.drawLine(cx, cy, getWidth(), yOf((temp + nextTemp) / 2f), linePaint);
        }
        canvas.drawCircle(cx, cy, linePaint.getStrokeWidth() * 1.5f, pointPaint);
    }
}
