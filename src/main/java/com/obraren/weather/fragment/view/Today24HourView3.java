/*
 * Draws a horizontal chart from a list of ChartPoints. It shades the column of the selected point,
 * draws a polyline through the points with a dot and a temperature above each, and puts a label at
 * the bottom of each column. A tap that ends inside a column selects that point, redraws, passes
 * the index to CityTracker and counts as a click. Each draw also copies the points' temperatures
 * into the static dayTemps array.
 */
package com.obraren.weather.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.ChartPoint;
import unnamed.CityTracker;
import unnamed.SafeDecrypt;

/**
 * 逐日最高温趋势图：每天一格（62px），曲线连起各天的最高温，格子下方是日期；点一天即选中它
 */
public class Today24HourView3 extends View {

    /** 最近一次画出的各天最高温 */
    public static int[] dayTemps = new int[40];

    /**
     * Drawn exactly as stored: this view reads each point's point and rect and does not compute
     * them from the axis fields.
     */
    public ArrayList<ChartPoint> points = new ArrayList<>();
    public int viewHeight = 300;
    public int maxTemp = 40;
    public int minTemp = -20;
    public int axisMid = 10;
    public int selectedIndex = 0;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint();

    public Today24HourView3(Context context) {
        this(context, null);
    }

    public Today24HourView3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#FF218AFF"));
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.parseColor("#FF218AFF"));
        textPaint.setColor(Color.parseColor("#FF212121"));
        textPaint.setTextSize(22);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#1A218AFF"));
    }

    public void setAxisMax(int max) {
        maxTemp = max;
    }

    public void setAxisMid(int mid) {
        axisMid = mid;
    }

    public void setAxisMin(int min) {
        minTemp = min;
    }

    public int getAxisMax() {
        return maxTemp;
    }

    public int getAxisMin() {
        return minTemp;
    }

    public int getTopY() {
        return 50;
    }

    public int getBottomY() {
        // With the default height of 300 this is 210.
        return viewHeight - 90;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 7 points give 7*62+80 = 514 px of width, unless the suggested minimum width is
        // larger.
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), points.size() * 62 + 80), viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChartPoint last = null;
        for (int i = 0; i < points.size(); i++) {
            ChartPoint point = points.get(i);
            // Drawn before this point's line and dot, so they appear on top of the shading.
            if (point.rect != null && i == selectedIndex) {
                canvas.drawRect(point.rect.left, 0, point.rect.right, viewHeight, selectedPaint);
            }
            if (point.point != null) {
                // A point without coordinates breaks the line, since the next point then has no
                // drawable predecessor to connect to.
                if (last != null && last.point != null) {
                    canvas.drawLine(last.point.x, last.point.y, point.point.x, point.point.y, linePaint);
                }
                canvas.drawCircle(point.point.x, point.point.y, 5, pointPaint);
                // The temperature sits 14 px above the dot.
                canvas.drawText(point.temp + "°", point.point.x, point.point.y - 14, textPaint);
            }
            if (point.rect != null && point.label != null) {
                canvas.drawText(point.label, point.rect.centerX(), viewHeight - 30, textPaint);
            }
            // Only the first 40 points are recorded, and a temp that is not an integer string
            // makes parseInt throw NumberFormatException during drawing.
            if (i < dayTemps.length && point.temp != null) {
                dayTemps[i] = Integer.parseInt(point.temp);
            }
            last = point;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN is consumed so that the view receives the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < points.size(); i++) {
                ChartPoint point = points.get(i);
                // Only x is tested, so any height within the column counts; columns are checked in
                // order and the first match wins.
                if (point.rect != null && event.getX() >= point.rect.left && event.getX() <= point.rect.right) {
                    selectedIndex = i;
                    invalidate();
                    CityTracker.update(SafeDecrypt.decrypt(""), i);
                    // performClick lets click listeners and accessibility services see the tap.
                    return performClick();
                }
            }
        }
        // An up event outside every column, and all other actions, fall to the default handling.
        return super.onTouchEvent(event);
    }
}
