/*
 * Draws one hour's temperature as a dot between maxTemperature and minTemperature, with
 * half-segments toward the averages with the previous and next hour. setTemperatureData and
 * setData store inputs and redraw, while init, resetData and reset all clear the three
 * temperatures. The scale sits inside topMargin and bottomMargin, not the padding.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;

/**
 * 24小时温度折线的一段：前一小时、本小时、后一小时三点之间的连线与本小时的圆点
 */
public class FifTemperatureViewNew extends View {

    /**
     * Marks a temperature as absent: no dot for this hour, no half-line toward a neighbor.
     */
    public static final int NONE = 888;

    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maxTemperature;
    public int minTemperature;
    public int prevTemperature = NONE;
    public int temperature = NONE;
    public int nextTemperature = NONE;
    public int position;
    public int topMargin = PxUtils.dip2px(6);
    public int bottomMargin = PxUtils.dip2px(6);

    public FifTemperatureViewNew(Context context) {
        this(context, null);
    }

    public FifTemperatureViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#FF2E9BFF"));
        linePaint.setStrokeWidth(PxUtils.dip2px(2));
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(Color.parseColor("#FF2E9BFF"));
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void init() {
        reset();
    }

    public void resetData() {
        reset();
    }

    public void reset() {
        prevTemperature = NONE;
        temperature = NONE;
        nextTemperature = NONE;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // Sets only the top margin, to half the size (24 gives 12), without invalidating, so it
        // shows at the next draw.
        topMargin = textSize / 2;
    }

    public void setTemperatureData(int maxTemperature, int minTemperature, int prevTemperature, int temperature,
                                   int nextTemperature, int position, boolean night) {
        this.maxTemperature = maxTemperature;
        this.minTemperature = minTemperature;
        this.prevTemperature = prevTemperature;
        this.temperature = temperature;
        this.nextTemperature = nextTemperature;
        this.position = position;
        invalidate();
    }

    public void setData(int maxTemperature, int minTemperature, int prevTemperature, int temperature,
                        int nextTemperature, int position, boolean night) {
        // Forwards every argument unchanged to setTemperatureData.
        setTemperatureData(maxTemperature, minTemperature, prevTemperature, temperature, nextTemperature, position, night);
    }

    public float getYForTemperature(float value) {
        int range = maxTemperature - minTemperature;
        float height = getHeight() - topMargin - bottomMargin;
        // A zero range, as with the default 0 and 0, puts the point at mid height instead of
        // dividing by zero.
        if (range == 0) {
            return topMargin + height / 2;
        }
        // E.g. height 120 with margins 12 and 12 leaves 96; with max 30 and min 20, 25 maps to 12
        // + 5 * 96 / 10 = 60.
        return topMargin + (maxTemperature - value) * height / range;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (temperature == NONE) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getYForTemperature(temperature);
        if (prevTemperature != NONE) {
            // Lines end at neighbor averages, e.g. 20 and 24 meet at 22, so adjacent views sharing
            // range and height join there.
            canvas.drawLine(0, getYForTemperature((prevTemperature + temperature) / 2f), centerX, centerY, linePaint);
        }
        if (nextTemperature != NONE) {
            canvas.drawLine(centerX, centerY, getWidth(), getYForTemperature((temperature + nextTemperature) / 2f), linePaint);
        }
        // Drawn last, so the dot covers the line ends at its center.
        canvas.drawCircle(centerX, centerY, PxUtils.dip2px(3), dotPaint);
    }
}
