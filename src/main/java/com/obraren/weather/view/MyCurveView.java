/*
 * Draws a horizontally scrollable chart of two smoothed curves, with one column per entry in
 * points, spaced a fixed fraction of the view width apart. onMeasure sets viewWidth, viewHeight
 * and itemSpacing. onDraw reads scrollOffset to place each column, draws an icon, labels and
 * nodes, and joins neighbours with cubic Bézier segments. onTouchEvent changes scrollOffset by
 * dragging; on release it posts a Fling runnable that keeps nudging the offset every 5 ms while
 * slowing down, and both clamp it to [-getMoveLength(), 0]. dispatchTouchEvent uses the same
 * offset to decide when the parent may take the gesture back.
 */
package com.obraren.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.Nullable;

import com.xm.ark.utils.PxUtils;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.SafeDecrypt;
import unnamed.TextBuilders;

/**
 * 可横向滑动的双曲线图
 */
public class MyCurveView extends View {

    /**
     * Each chart column is one ChartPoint: onDraw draws its bitmap as an icon, maps its value onto
     * the upper curve and maps its offset onto the lower curve.
     */
    public static class ChartPoint {
        public float getValue() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 0.0F;
        }

        public Bitmap getBitmap() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }

        public float getOffset() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return 0.0F;
        }
    }

    /**
     * These colors and sizes are copied into the paints only in the constructor, so changing the
     * fields later does not restyle anything already drawn.
     */
    public int valueTextSize;                     //设置数值的字体大小
    public int valueTextColor;                    //设置数值的字体颜色
    public int labelTextSize;                     //设置标签的字体大小
    public int labelTextColor;                    //设置标签的字体颜色
    public int pointColor;                        //设置节点的颜色
    public int lineColor;                        //设置线的颜色
    /**
     * Vertical pixels per unit of value or offset; with 3, a value of 10 puts the upper node 30 px
     * above its baseline of y = 160.
     */
    public float yScale;                      //y轴坐标的缩放比比例

    public Paint valuePaint;                        //数值的画笔
    public Paint labelPaint;                      //标签的画笔
    public Paint linePaint;            //线的画笔
    public Paint pointPaint;          //节点的画笔
    /**
     * Both paths are reused for every segment: onDraw builds one cubic, draws it and resets the
     * path before building the next one.
     */
    public Path curvePath;             //圆滑曲线路径
    public Path secondCurvePath;

    /**
     * Scratch control points for the upper segment being built; every loop iteration overwrites
     * them.
     */
    public float curveControlY1;                //控制第一个贝塞尔曲线的第一个控制点的Y坐标
    public float curveControlX1;                //控制第一个贝塞尔曲线的第一个控制点的X坐标
    public float curveControlX2;                //控制第一个贝塞尔曲线的第二个控制点的X坐标
    public float curveControlY2;                //控制第一个贝塞尔曲线的第二个控制点的Y坐标

    /**
     * Scratch control points for the lower curve's current segment, rewritten per iteration just
     * like the upper ones.
     */
    public float pathControlY1;                //控制贝塞尔曲线的第一个控制点的Y坐标
    public float pathControlX1;                //控制贝塞尔曲线的第一个控制点的X坐标
    public float pathControlX2;                //控制贝塞尔曲线的第二个控制点的X坐标
    public float pathControlY2;                //控制贝塞尔曲线的第二个控制点的Y坐标


    /**
     * Horizontal distance between neighbouring columns, set in onMeasure to width / 4.5, so four
     * and a half columns fit on screen.
     */
    public float itemSpacing;                    //每一项之间的距离

    public MyCurveView(Context context) {
        this(context, null);
    }

    public MyCurveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCurveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = getContext().getResources().getDisplayMetrics().density;
        float scaleDensity = getContext().getResources().getDisplayMetrics().scaledDensity;

        //设置默认属性
        valueTextSize = PxUtils.dip2px(16.0F);         //数值大小
        valueTextColor = Color.parseColor(SafeDecrypt.decrypt(""));        //数值颜色
        labelTextSize = PxUtils.dip2px(15.0F);       //坐标标签的大小
        labelTextColor = Color.parseColor(SafeDecrypt.decrypt(""));       //坐标标签的颜色
        lineColor = Color.parseColor(SafeDecrypt.decrypt(""));
        pointColor = Color.parseColor(SafeDecrypt.decrypt(""));
        yScale = 3;

        //初始化画笔
        valuePaint = new Paint();
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueTextColor);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);
        valuePaint.setAntiAlias(true);

        // labelPaint comes from valuePaint through the helper and then gets its own size, color
        // and style.
        labelPaint = TextBuilders.applyStrokeWidth(valuePaint, 1);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelTextColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setDither(true);

        // linePaint is derived from labelPaint and switched to a 1.5 px stroke, which makes
        // drawPath outline the curves instead of filling them.
        linePaint = TextBuilders.applyStrokeWidth(labelPaint, 1);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(1.5f);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);
        pointPaint.setDither(true);


        //曲线路径
        curvePath = new Path();

        secondCurvePath = new Path();

    }

    /**
     * scrollOffset is the horizontal shift of the whole content: 0 shows the first column and it
     * turns negative as the user scrolls toward later points. lastTouchX holds the previous finger
     * x, used for drag deltas. flinging stays true while a Fling keeps rescheduling itself.
     */
    public float lastTouchX = 0f;
    public float viewWidth = 0f;
    public float viewHeight;
    public float scrollOffset = 0f;
    public boolean flinging = false;

    /**
     * Previous coordinates used by dispatchTouchEvent to compare vertical and horizontal movement
     * between events.
     */
    public float lastX = 0f;
    public float lastY = 0f;

    /**
     * Obtained lazily on the first touch and kept for later gestures. fling holds the runnable
     * last posted, so ACTION_DOWN can cancel it.
     */
    public VelocityTracker velocityTracker = null;
    public Fling fling;

    public ArrayList<ChartPoint> points = new ArrayList<>();

    /**
     * Runs before onTouchEvent. On down it forbids the parent from intercepting, so horizontal
     * drags stay here. On move it lets the parent take over when the motion is more vertical than
     * horizontal, or when the drag pushes past an end already reached. The exact comparisons with
     * 0 and -getMoveLength() work because the clamps in onTouchEvent and Fling write exactly those
     * values.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 剥夺父布局的事件拦截权
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = getX();
                lastY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 上下滑动
                if (Math.abs(y - lastY) - Math.abs(x - lastX) > 0) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // 右滑拉到头了
                if (x - lastX > 0 && scrollOffset == 0) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // 左滑拉到头了
                else if (x - lastX < 0 && scrollOffset == -getMoveLength()) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Stored after every event, so the next move is compared against this event rather than
        // the initial down.
        lastX = x;
        lastY = y;
        boolean handled = super.dispatchTouchEvent(event);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return handled;
    }

    /**
     * The upper curve's per-point input; onDraw maps it to y = 160 - yScale * value. The index
     * must be valid, because points.get throws otherwise.
     */
    public final float getPointValue(int i) {
        points.get(i).getValue();
        float value = 0 * 0.0F;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * The lower curve's per-point input, mapped to y = 210 + yScale * offset, so larger offsets go
     * downward.
     */
    public final float getPointOffset(int i) {
        points.get(i).getOffset();
        float offset = 0 * 0.0F;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return offset;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() > 0) {

            // Centres the first column in its slot: with itemSpacing 240 and scrollOffset 0,
            // columns sit at x = 120, 360, 600 and so on; a scroll of -100 shifts them to 20, 260
            // and so on.
            float hOffset = scrollOffset + itemSpacing / 2;
            for (int i = 0; i < points.size(); i++) {
                // A 60 px square icon centred on the column, between y = 300 and y = 360.
                RectF rectF = new RectF(hOffset - 30, 300, hOffset + 30, 360);
                canvas.drawBitmap(points.get(i).getBitmap(), null, rectF, linePaint);
                float baseValue = 0;
                points.get(i).getValue();
                int labelValue = (int) (0.0F * baseValue + baseValue);
                // Half the label width is subtracted so the text is centred over the node's x.
                float v = labelPaint.measureText("" + labelValue) / 2;
                float v1 = hOffset - v;
                // The value label's baseline sits 20 px above its node (140 against 160).
                drawLabel(canvas, TextBuilders.appendIntTextTail(new StringBuilder(), (int) (getPointValue(i) + baseValue), ""), v1, 140 - yScale * getPointValue(i));
                canvas.drawCircle(hOffset, 160 - yScale * getPointValue(i), 5, pointPaint);


                // Each iteration draws the segment from point i to i+1. This first segment reads
                // i+1 and i+2, so a non-empty list must hold at least three points. Its first
                // control point is level with the start, so the curve leaves the first node flat.
                if (i == 0) {
                    curvePath.moveTo(hOffset, (160 - yScale * getPointValue(i)));

                    curveControlX1 = hOffset + itemSpacing / 4;
                    curveControlY1 = 160 - yScale * getPointValue(i);
                    curveControlX2 = hOffset + 3 * itemSpacing / 4;
                    curveControlY2 = 160 - yScale * getPointValue(i + 1) - (160 - yScale * getPointValue(i + 2) - (160 - yScale * getPointValue(i))) / 4;
                    curvePath.cubicTo(curveControlX1, curveControlY1, curveControlX2, curveControlY2, hOffset + itemSpacing, 160 - yScale * getPointValue(i + 1));
                    canvas.drawPath(curvePath, linePaint);
                    curvePath.reset();
                }
                // Interior segments put control x at one quarter and three quarters of the
                // spacing. Control y is shifted by a quarter of the difference between the node's
                // two neighbours, so segments meeting at a node share its tangent. For example,
                // with neighbouring ys of 100, 130 and 160, curveControlY1 = 130 + (160 - 100) / 4
                // = 145.
                if (i != 0 && i < points.size() - 2) {
                    //绘制曲线段
                    curvePath.moveTo(hOffset, (160 - yScale * getPointValue(i)));
                    curveControlX1 = hOffset + itemSpacing / 4;
                    curveControlY1 = 160 - yScale * getPointValue(i) + (160 - yScale * getPointValue(i + 1) - (160 - yScale * getPointValue(i - 1))) / 4;
                    curveControlX2 = hOffset + 3 * itemSpacing / 4;
                    curveControlY2 = 160 - yScale * getPointValue(i + 1) - (160 - yScale * getPointValue(i + 2) - (160 - yScale * getPointValue(i))) / 4;
                    curvePath.cubicTo(curveControlX1, curveControlY1, curveControlX2, curveControlY2, hOffset + itemSpacing, 160 - yScale * getPointValue(i + 1));
                    canvas.drawPath(curvePath, linePaint);
                    curvePath.reset();
                }
                // The last segment's second control point is level with the final node, so the
                // curve ends flat. No segment starts at the last index, so n points give n - 1
                // segments.
                if (i == points.size() - 2) {
                    //绘制曲线段
                    curvePath.moveTo(hOffset, (160 - yScale * getPointValue(i)));
                    curveControlX1 = hOffset + itemSpacing / 4;
                    curveControlY1 = 160 - yScale * getPointValue(i) + (160 - yScale * getPointValue(i + 1) - (160 - yScale * getPointValue(i - 1))) / 4;
                    curveControlX2 = hOffset + 3 * itemSpacing / 4;
                    curveControlY2 = 160 - yScale * getPointValue(i + 1);
                    curvePath.cubicTo(curveControlX1, curveControlY1, curveControlX2, curveControlY2, hOffset + itemSpacing, 160 - yScale * getPointValue(i + 1));
                    canvas.drawPath(curvePath, linePaint);
                    curvePath.reset();
                }

                points.get(i).getOffset();
                // The lower label is placed at 250 + offset, which is not scaled by yScale, and it
                // is centred using the width of the upper label's text.
                drawLabel(canvas, TextBuilders.appendIntTextTail(new StringBuilder(), (int) (baseValue - getPointOffset(i)), ""), hOffset - labelPaint.measureText("" + labelValue) / 2, 250 + getPointOffset(i));
                canvas.drawCircle(hOffset, 210 + yScale * getPointOffset(i), 5, pointPaint);

                // Mirrors the three upper-curve cases for the lower curve, using secondCurvePath,
                // the pathControl fields and the same neighbour-quarter rule.
                if (i == 0) {
                    secondCurvePath.moveTo(hOffset, (210 + yScale * getPointOffset(i)));
                    pathControlX1 = hOffset + itemSpacing / 4;
                    pathControlY1 = 210 + yScale * getPointOffset(i);
                    pathControlX2 = hOffset + 3 * itemSpacing / 4;
                    pathControlY2 = 210 + yScale * getPointOffset(i + 1) - (210 + yScale * getPointOffset(i + 2) - (210 + yScale * getPointOffset(i))) / 4;
                    secondCurvePath.cubicTo(pathControlX1, pathControlY1, pathControlX2, pathControlY2, hOffset + itemSpacing, 210 + yScale * getPointOffset(i + 1));
                    canvas.drawPath(secondCurvePath, linePaint);
                    secondCurvePath.reset();
                }
                if (i != 0 && i < points.size() - 2) {
                    //绘制曲线段
                    secondCurvePath.moveTo(hOffset, (210 + yScale * getPointOffset(i)));
                    pathControlX1 = hOffset + itemSpacing / 4;
                    pathControlY1 = 210 + yScale * getPointOffset(i) + (210 + yScale * getPointOffset(i + 1) - (210 + yScale * getPointOffset(i - 1))) / 4;
                    pathControlX2 = hOffset + 3 * itemSpacing / 4;
                    pathControlY2 = 210 + yScale * getPointOffset(i + 1) - (210 + yScale * getPointOffset(i + 2) - (210 + yScale * getPointOffset(i))) / 4;
                    secondCurvePath.cubicTo(pathControlX1, pathControlY1, pathControlX2, pathControlY2, hOffset + itemSpacing, 210 + yScale * getPointOffset(i + 1));
                    canvas.drawPath(secondCurvePath, linePaint);
                    secondCurvePath.reset();
                }
                if (i == points.size() - 2) {
                    //绘制曲线段
                    secondCurvePath.moveTo(hOffset, (210 + yScale * getPointOffset(i)));
                    pathControlX1 = hOffset + itemSpacing / 4;
                    pathControlY1 = 210 + yScale * getPointOffset(i) + (210 + yScale * getPointOffset(i + 1) - (210 + yScale * getPointOffset(i - 1))) / 4;
                    pathControlX2 = hOffset + 3 * itemSpacing / 4;
                    pathControlY2 = 210 + yScale * getPointOffset(i + 1);
                    secondCurvePath.cubicTo(pathControlX1, pathControlY1, pathControlX2, pathControlY2, hOffset + itemSpacing, 210 + yScale * getPointOffset(i + 1));
                    canvas.drawPath(secondCurvePath, linePaint);
                    secondCurvePath.reset();
                }
                //绘制数值
                Objects.requireNonNull(points.get(i));
                float valueX = hOffset - valuePaint.measureText("0" + SafeDecrypt.decrypt("")) / 2;
                // -ascent is the distance from the baseline up to the top of the glyphs, so adding
                // 40 puts the text's top 40 px below the view's top.
                float baseLine = -valuePaint.getFontMetrics().ascent;
                for (int j = 0; j < 10; j++) {
                }
                Objects.requireNonNull(points.get(i));
                canvas.drawText("0" + SafeDecrypt.decrypt(""), valueX, baseLine + 40, valuePaint);
                for (int j = 0; j < 10; j++) {
                }
                //绘制x轴的值
                Objects.requireNonNull(points.get(i));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                float axisX = hOffset - valuePaint.measureText(null) / 2;
                // Subtracting descent raises the baseline so that the lowest glyph parts end 40 px
                // above the view's bottom.
                float axisBottom = viewHeight - 40;
                float descent = valuePaint.getFontMetrics().descent;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                float axisY = axisBottom - descent;
                Objects.requireNonNull(points.get(i));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                canvas.drawText(null, axisX, axisY, valuePaint);
                // Advances to the next column; the loop adds spacing, so the layout depends only
                // on the starting scrollOffset.
                hOffset += itemSpacing;
            }
        } else {
            // With no points, a single message is drawn centred horizontally, with its baseline 10
            // px above the vertical centre.
            String emptyText = SafeDecrypt.decrypt("");
            float emptyTextWidth = valuePaint.measureText(emptyText);
            canvas.drawText(emptyText, viewWidth / 2 - emptyTextWidth / 2, viewHeight / 2 - 10, valuePaint);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * All curve labels go through this method, so they share labelPaint's size and color.
     */
    public final void drawLabel(Canvas canvas, String text, float x, float y) {
        canvas.drawText(text, x, y, labelPaint);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Static accessors used by Fling; getMaxScroll returns the same value as getMoveLength.
     */
    public static float getMaxScroll(MyCurveView myCurveView) {
        float moveLength = myCurveView.getMoveLength();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return moveLength;
    }

    /**
     * Content width minus view width. For example, 7 points at spacing 240 in a 1080 px view give
     * 1680 - 1080 = 600, so scrollOffset ranges over [-600, 0]. When fewer columns than fit are
     * present, the result is negative.
     */
    private float getMoveLength() {
        float moveLength = points.size() * itemSpacing - viewWidth;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return moveLength;
    }

    public static float getScrollOffset(MyCurveView myCurveView) {
        float offset = myCurveView.scrollOffset;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return offset;
    }

    /**
     * Writes the offset and returns the value that was written.
     */
    public static float setScrollOffset(MyCurveView myCurveView, float value) {
        myCurveView.scrollOffset = value;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Each run moves the offset by velocity / 15, divides velocity by 1.1, clamps the offset,
     * reposts itself after 5 ms and redraws. For example, a release at 1500 px/s starts at
     * velocity 300 with a 20 px first step; after 17 decays velocity is about 59.4, so the 18th
     * run stops, about 176 px in total.
     */
    public class Fling implements Runnable {
        public float velocity;

        public Fling(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void run() {
            // The threshold is checked before moving, so the final run neither shifts nor reposts,
            // and it clears flinging.
            if (Math.abs(velocity) < 60) {
                flinging = false;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            flinging = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            setScrollOffset(MyCurveView.this, getScrollOffset(MyCurveView.this) + velocity / 15);

            // Decrease velocity so that the animation slows down.
            velocity /= 1.1f;

            // Positive velocity moves the content right, so only the 0 bound can be crossed;
            // negative velocity can only cross -getMaxScroll.
            if (velocity > 0) {
                if (getScrollOffset(MyCurveView.this) > 0) {
                    setScrollOffset(MyCurveView.this, 0f);
                }
            } else {
                if (-getScrollOffset(MyCurveView.this) > getMaxScroll(MyCurveView.this)) {
                    setScrollOffset(MyCurveView.this, -getMaxScroll(MyCurveView.this));
                }
            }
            // Reposting keeps the animation going until the threshold is met;
            // removeCallbacks(fling) in onTouchEvent cancels it early.
            postDelayed(this, 5);
            invalidate();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 测量View大小
     *
     * @param widthMeasureSpec  指定了宽度的测量要求
     * @param heightMeasureSpec 指定了高度的测量要求
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as they are, whatever the measure mode, so the view fills the
        // space it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int hight = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = width;
        viewHeight = hight;
        // For example, a 1080 px width gives 240 px spacing.
        itemSpacing = viewWidth / 4.5f;

        setMeasuredDimension(width, hight);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 手指滑动事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view keeps receiving the whole gesture after ACTION_DOWN.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();

                // A new touch stops a running fling, leaving the content where it was.
                if (flinging) {
                    removeCallbacks(fling);
                    flinging = false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                // The drag adds the finger delta directly. The drag direction chooses the bound to
                // check: moving right can only overshoot 0, and moving left can only overshoot
                // -getMoveLength().
                scrollOffset += newX - lastTouchX;

                if (newX - lastTouchX > 0) {
                    if (scrollOffset > 0) {
                        scrollOffset = 0f;
                    }
                } else {
                    if (-scrollOffset > getMoveLength()) {
                        scrollOffset = -getMoveLength();
                    }
                }

                // Redraws only when the content is wider than the view; otherwise there is nothing
                // to scroll.
                if (viewWidth < points.size() * itemSpacing) {
                    invalidate();
                }

                lastTouchX = newX;
                break;
            case MotionEvent.ACTION_UP:
                // The units are pixels per second. A fling starts only above 100 px/s, when none
                // is already running and the content can scroll, and it begins at a fifth of the
                // release velocity.
                velocityTracker.computeCurrentVelocity(1000);
                if (Math.abs(velocityTracker.getXVelocity()) > 100 && !flinging) {
                    if (viewWidth < points.size() * itemSpacing) {
                        fling = new Fling(velocityTracker.getXVelocity() / 5);
                        post(fling);
                    }
                }
                break;
            default:
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }
}
