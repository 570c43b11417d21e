/*
 * Plots setData's values as an evenly spaced polyline over a translucent area filled down to the
 * baseline. onMeasure fixes a minimum height, and onDraw scales each value against HEAVY_RAIN or
 * the largest value, whichever is bigger.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 未来两小时降水曲线
 */
public class CurveChartView extends View {

    /** 大雨的降水强度，曲线以此为满格 */
    public static final double HEAVY_RAIN = 0.5;

    public final List<Double> values = new ArrayList<>();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurveChartView(Context context) {
        this(context, null);
    }

    public CurveChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#FF1E88E5"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#401E88E5"));
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    public void setData(@Nullable List<Double> data) {
        // Copies into the view's own list, so later changes to the caller's list are not seen;
        // null leaves it empty.
        values.clear();
        if (data != null) {
            values.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is whatever the parent offers; height resolves the 60 dp minimum against the spec,
        // so unspecified gives 60 dp and at-most gives the smaller.
        setMeasuredDimension(width, resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single point cannot make a line and would make the step divisor zero.
        if (values.size() < 2) {
            return;
        }
        double top = HEAVY_RAIN;
        for (Double v : values) {
            // E.g. values 0.1 and 0.25 keep the top at 0.5, so 0.25 reaches half height, while a
            // 1.0 lifts the top to 1.0; a null element throws on unboxing.
            top = Math.max(top, v);
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + h;
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            // With three values and width 200, x is 0, 100 and 200 past the left padding.
            float x = getPaddingLeft() + w * i / (values.size() - 1);
            float y = bottom - (float) (h * values.get(i) / top);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        // The fill copies the line and closes along the bottom, and is drawn first so the line
        // stays on top.
        Path fill = new Path(line);
        fill.lineTo(getPaddingLeft() + w, bottom);
        fill.lineTo(getPaddingLeft(), bottom);
        fill.close();
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(line, linePaint);
    }
}
