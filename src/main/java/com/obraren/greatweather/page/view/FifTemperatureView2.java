/*
 * Draws a flat band: a 2dp line across the full width at one height, a gradient fill from that
 * line down to the bottom edge, and a 3dp dot at its center. onSizeChanged builds the gradient for
 * the current height, and onDraw turns value 0 into a y coordinate through getYForValue, so the
 * band's height depends only on the view height and the dp margins and padding.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ark.utils.PxUtils;

import unnamed.SafeDecrypt;

public class FifTemperatureView2 extends View {

    public Paint textPaint;
    public Paint linePaint;
    public Paint dotPaint;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path fillPath = new Path();
    public float radius = PxUtils.dip2px(20);
    public int padding = PxUtils.dip2px(30);
    public LinearGradient lg;

    /**
     * Divisor in getYForValue; 0 raises ArithmeticException there, which is caught and yields y =
     * 0.
     */
    public int maxValue = 1;
    public int bottomMargin = 8;
    public int topMargin = 20;
    public int textMargin = 5;

    /**
     * Written twice per draw: first the value-0 y used for the line, then that y plus padding for
     * the dot.
     */
    public int baseY;

    public FifTemperatureView2(Context context) {
        this(context, null);

    }

    public FifTemperatureView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        PxUtils.dip2px(24);
        bottomMargin = PxUtils.dip2px(4);
        topMargin = PxUtils.dip2px(10);
        textMargin = PxUtils.dip2px(5);
        dotPaint = new Paint();
        linePaint = new Paint();
        linePaint.setStrokeWidth(PxUtils.dip2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor(SafeDecrypt.decrypt("")));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(PxUtils.dip2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    public FifTemperatureView2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs from y = height to y = 0, so the first color sits at the bottom; rebuilding on each
        // size change keeps it spanning the current height.
        lg = new LinearGradient(0, getHeight(), 0, 0,
                Color.parseColor(SafeDecrypt.decrypt("")), Color.parseColor(SafeDecrypt.decrypt("")),
                Shader.TileMode.CLAMP);
        fillPaint.setShader(lg);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Linear map in integer math, multiplying before dividing. E.g. density 1, height 200 (bottom
     * 4, top 10, text 5, padding 30): value 0 gives 200 - 4 - 5 - 30 = 161; value 1 with maxValue
     * 1 subtracts 200 - 10 - 4 - 90 = 96, giving 65.
     */
    public final int getYForValue(int value) {
        int y = 0;
        try {
            y = (getHeight() - bottomMargin) - (value - 0) * (getHeight() - topMargin - bottomMargin - padding * 3) / (maxValue - 0) - textMargin - padding;
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        if (-1 > (12/10)) {
            System.out.println("no, I am going to eat launch");
        }

        return y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        baseY = getYForValue(0);
        // Both terms use value 0, so y1 equals baseY + padding and both halves are horizontal;
        // with baseY 161 and padding 30 each end and the middle sit at 191.
        int y1 = (getYForValue(0) + baseY) / 2 + padding;
        canvas.drawLine(0, y1, getWidth() / 2, baseY + padding, linePaint);
        // After reset the path has no moveTo, so it starts at the origin; the edges back to it add
        // no filled area here.
        fillPath.reset();
        fillPath.lineTo(0, y1);
        fillPath.lineTo(getWidth() / 2, baseY + padding);

        fillPath.lineTo(getWidth() / 2, getHeight());
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(0, y1);

        canvas.drawPath(fillPath, fillPaint);


        canvas.drawLine(getWidth() / 2, baseY + padding, getWidth(), (getYForValue(0) + baseY) / 2 + padding, linePaint);
        fillPath.reset();
        fillPath.lineTo(getWidth() / 2, baseY + padding);

        fillPath.lineTo(getWidth(), (getYForValue(0) + baseY) / 2 + padding);
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth() / 2, getHeight());
        fillPath.lineTo(getWidth() / 2, baseY + padding);

        canvas.drawPath(fillPath, fillPaint);

        baseY = getYForValue(0) + padding;
        canvas.drawCircle(getWidth() / 2, baseY, PxUtils.dip2px(3), dotPaint);
    }


}
