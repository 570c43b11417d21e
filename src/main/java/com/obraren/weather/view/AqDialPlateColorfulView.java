/*
 * Draws a circular gauge for a numeric reading: a 300-degree grey track, a gradient progress arc
 * over it, a large centred number, a level caption with a small icon, and six pairs of labels
 * around the rim. setValues maps a value to a target angle and caption, then starts two 800 ms
 * animators, one from currentAngle and one from displayValue, and hands each listener this view.
 * onSizeChanged must run before onDraw, because it fills radius, arcBounds and labelPositions,
 * which drawing reads. currentAngle and displayValue are the state shared between the animators
 * and onDraw.
 */
package com.obraren.weather.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.xm.ark.utils.PxUtils;
import com.obraren.weather.R;

import unnamed.DialPlateAnimationListener;
import unnamed.SafeDecrypt;
import unnamed.ValueUpdateListener;

public class AqDialPlateColorfulView extends View {
    public Paint tickPaint;

    public PaintFlagsDrawFilter drawFilter;
    public Paint arcPaint;
    public Paint progressPaint;

    // 文本
    public Paint textPaint;
    public Rect textBounds;
    public int themeColor;
    public Paint labelPaint;
    public String[] rightLabels;
    public String[] leftLabels;
    public float[][] labelPositions;
    public int defaultSize;
    public float radius;
    public String levelText;
    public RectF arcBounds;
    /**
     * Sweep of the progress arc in degrees, from 0 up to 300, the length of the track.
     */
    public float currentAngle;
    /**
     * 目标角度
     */
    public float targetAngle;
    /**
     * Number drawn in the centre; the integer animator moves it from its last shown value toward
     * value.
     */
    public int displayValue;
    public Bitmap centerBitmap;
    public int size;
    public Canvas bitmapCanvas;
    public int drawableRes;
    public int viewWidth, viewHeight;
    public Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Typeface typeface;
    /**
     * Last value passed to setValues; setValues skips a repeated value, and drawProgressArc uses
     * it to decide whether to draw the tip marker.
     */
    public int value;


    public AqDialPlateColorfulView(Context context) {
        super(context);
        init();
    }

    public AqDialPlateColorfulView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AqDialPlateColorfulView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setDrawable(@DrawableRes int drawableRes) {
        // The icon is painted into centerBitmap only when the resource id changes, so repeated
        // setValues calls do not redraw it.
        if (this.drawableRes == drawableRes) {
            return;
        }
        this.drawableRes = drawableRes;
        Drawable drawable = getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
        drawable.draw(bitmapCanvas);
    }

    public final void init() {
        typeface = Typeface.createFromAsset(getContext().getResources().getAssets(), SafeDecrypt.decrypt(""));
        themeColor = Color.parseColor(SafeDecrypt.decrypt(""));
        // 圆形拨盘的默认大小
        defaultSize = dpToPx(300);
        // Applied to the canvas in onDraw to turn on anti-aliasing and bitmap filtering for every
        // draw call in the frame.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // 刻度线
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(themeColor);
        tickPaint.setStrokeWidth(3f);
        tickPaint.setStyle(Paint.Style.STROKE);

        // 弧形规格
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(6f);
        arcPaint.setColor(themeColor);

        // 进度圆弧Paint用于SweepGradient
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP composites the gradient over pixels already on the canvas, so it is drawn after
        // the grey track in drawProgressArc.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        int[] colors = new int[]{
                Color.parseColor(SafeDecrypt.decrypt("")),
                Color.parseColor(SafeDecrypt.decrypt("")),
                Color.parseColor(SafeDecrypt.decrypt("")),
                Color.parseColor(SafeDecrypt.decrypt("")),
                Color.parseColor(SafeDecrypt.decrypt("")),
        };
        float[] stops = new float[]{0f, 0.22f, 0.44f, 0.66f, 0.88f};
        SweepGradient sweepGradient = new SweepGradient((viewWidth >> 1), radius, colors, stops);
        Matrix matrix = new Matrix();
        // A small negative rotation turns the gradient's start back a few degrees.
        matrix.setRotate(-5, 0f, 0f);
        //旋转
        sweepGradient.setLocalMatrix(matrix);
        progressPaint.setShader(sweepGradient);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);

        rightLabels = new String[]{SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")};
        leftLabels = new String[]{SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")};
        // Only the six slots are made here; onSizeChanged fills each slot with an x,y pair.
        labelPositions = new float[6][];
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(themeColor);
        labelPaint.setTextSize(dpToPx(13));

        // center text
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        levelText = SafeDecrypt.decrypt("");

        size = dpToPx(20);
        // A 20 dp square bitmap that holds the caption icon; setDrawable paints into it through
        // bitmapCanvas.
        centerBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        bitmapCanvas = new Canvas(centerBitmap);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setColor(Color.WHITE);
    }

    public int measureDimension(int size, int defaultSize) {
        int specSize = MeasureSpec.getSize(size);

        // For example, an AT_MOST spec of 250 px with a 300 dp default on a 2x screen (600 px)
        // gives 250; UNSPECIFIED gives 600.
        switch (MeasureSpec.getMode(size)) {
            case MeasureSpec.AT_MOST:
                return Math.min(specSize, defaultSize);
            case MeasureSpec.EXACTLY:
                return specSize;
            default:
                return defaultSize;
        }
    }

    public final int dpToPx(int dp) {
        // The float result is truncated toward zero by the int cast.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 绘制圆弧进度
     */
    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        canvas.translate(viewWidth >> 1, viewHeight >> 1);
        // After moving the origin to the view centre, a 120-degree turn makes angle 0 fall at the
        // lower left, so the 300-degree sweep passes over the top and ends at the lower right,
        // leaving a 60-degree gap at the bottom.
        canvas.rotate(120f);
        arcPaint.setColor(Color.parseColor(SafeDecrypt.decrypt("")));
        arcPaint.setStrokeWidth(PxUtils.dip2px(8f));
        canvas.drawArc(arcBounds, 0, 300, false, arcPaint);

        progressPaint.setStrokeWidth(PxUtils.dip2px(8f));
        canvas.drawArc(arcBounds, 0, currentAngle, false, progressPaint);
        // The tip marker is skipped at 0 and at a full 300 or more.
        if (value > 0 && value < 300) {
            progressPaint.setStrokeWidth(PxUtils.dip2px(16f));
            // A tiny arc with a 16 dp round-capped stroke draws a dot just behind the end of the
            // progress arc.
            canvas.drawArc(arcBounds, currentAngle - 0.5f, -0.5f, false, progressPaint);
        }
        canvas.restore();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // 中间弧形进度
        drawProgressArc(canvas);
        // 中间文本
        canvas.save();
        // Moving the origin to the top-left of the dial square makes (radius, radius) the view
        // centre, where the number's baseline goes.
        canvas.translate((viewWidth >> 1) - radius, (viewHeight >> 1) - radius);

        textPaint.setColor(Color.WHITE);
        final int BASE_TEXT_SIZE = dpToPx(56);  // 拨盘数字刻度的文字
        textPaint.setTextSize(BASE_TEXT_SIZE);
        textPaint.setStyle(Paint.Style.FILL);

        String content = String.valueOf(displayValue);
        canvas.drawText(content, radius, radius, textPaint);
        textPaint.setTextSize(dpToPx(16));
        // setTypeface stays set on textPaint, so from the second frame on the number also uses
        // this typeface.
        textPaint.setTypeface(typeface);
        // The caption centre is shifted right by half the icon width plus 8 px to leave room for
        // the icon on its left.
        canvas.drawText(levelText, radius + (size >> 1) + 8, radius + dpToPx(30), textPaint);
        textPaint.getTextBounds(levelText, 0, levelText.length(), textBounds);
        // The icon's left edge is radius minus half the caption width minus half the icon, so its
        // right edge ends 8 px before the caption; it is raised by half the icon and half the text
        // height to sit beside the text.
        canvas.drawBitmap(
                centerBitmap,
                radius - textPaint.measureText(levelText) / 2 - (size >> 1),
                radius + dpToPx(30) - (size >> 1) - (textBounds.height() >> 1) + 5,
                null);

        canvas.restore();
        // 六个刻度的文字标识
        for (int i = 0; i < 6; i++) {
            float centerX = labelPositions[i][0];
            float centerY = labelPositions[i][1];
            String text = leftLabels[i];

            // Slots 1 to 3 lie on the left half of the rim (120, 180 and 240 degrees), so their
            // text is moved left by its width to end at the anchor point.
            float textWidth = (i > 0 && i < 4) ? labelPaint.measureText(text) : 0;
            float offsetY = (i > 1) ? dpToPx(10) : 0;
            float x = centerX - textWidth;
            float y = centerY - offsetY;

            // Slots 0 and 1 sit below the dial at 60 and 120 degrees; they are raised 26 dp and
            // pushed 35 dp outward, right for slot 0 and left for slot 1.
            if (i == 1 || i == 0) {
                y = centerY - dpToPx(26);
                if (i == 1) {
                    x = x - dpToPx(35);
                } else {
                    x = x + dpToPx(35);
                }
            }

            canvas.drawText(text, x, y, labelPaint);

            // 内置文字
            String rightTxt = rightLabels[i];
            // Half the width difference centres the second label under the first, 16 dp lower.
            float offsetX = (labelPaint.measureText(text) - labelPaint.measureText(rightTxt));
            canvas.drawText(rightTxt, x + (offsetX / 2), y + dpToPx(16), labelPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(widthMeasureSpec, defaultSize);
        int height = measureDimension(heightMeasureSpec, defaultSize);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // 计算真正的弧形范围
        radius = w * 0.33f;
        // The rect is centred on the origin because drawProgressArc translates to the view centre
        // first; the inset of half a stroke keeps the stroke inside the radius.
        float bound = -radius + progressPaint.getStrokeWidth() * 0.5f;
        arcBounds = new RectF(bound, bound, -bound, -bound);
        // 计算刻度lable 坐标范围
        int centerX = viewWidth >> 1;
        int centerY = viewHeight >> 1;
        // Labels sit 50 px outside the arc radius.
        float distance = radius + 50;
        for (int i = 0; i < 6; i++) {
            // Angles run 60, 120, 180, 240, 300 and 360 degrees; with y pointing down, slot 0 is
            // at the lower right and slot 5 is at the right.
            labelPositions[i] = new float[]{
                    (float) (distance * Math.cos(Math.toRadians(60 * (i + 1))) + centerX),
                    (float) (distance * Math.sin(Math.toRadians(60 * (i + 1))) + centerY)
            };
        }
    }

    /**
     * currentAngle and displayValue are kept, so the next setValues animates from what is shown
     * now; clearing value lets the same number be set again.
     */
    public void reset() {
        this.value = 0;
        this.targetAngle = 0;
    }

    public void setValues(int val) {
        // A repeated value returns at once without changing the caption or starting an animation.
        if (this.value == val) {
            return;
        }

        this.value = val;

        if (val <= 0) {
            targetAngle = 0;
            levelText = SafeDecrypt.decrypt("");
        } else if (val <= 50) {
            // Each band scales from zero, not from the previous band's end; for example, 75 gives
            // 120 × 0.75 = 90, minus 2, which is 88 degrees; 50 gives 58 and 51 gives 59.2.
            targetAngle = 60 * (val / 50f);
            levelText = SafeDecrypt.decrypt("");
            targetAngle -= 2;
        } else if (val <= 100) {
            targetAngle = 120 * (val / 100f);
            levelText = SafeDecrypt.decrypt("");
            targetAngle -= 2;
        } else if (val <= 150) {
            int divide = 150;
            targetAngle = 180 * ((float) val / divide);
            levelText = SafeDecrypt.decrypt("");
            targetAngle -= 2;
        } else if (val <= 200) {
            targetAngle = 240 * ((float) val / 200f);
            levelText = SafeDecrypt.decrypt("");
            targetAngle -= 2;
        } else {
            // Values of 300 or more fill the full 300-degree track with no 2-degree pull-back.
            if (val >= 300) {
                targetAngle = 300;
            } else {
                // For example, 250 gives 60 × 0.5 + 240 = 270, minus 2, which is 268 degrees.
                targetAngle = 60 * ((val - 200) / 100f) + 240;
                targetAngle -= 2;
            }
            levelText = SafeDecrypt.decrypt("");
        }
        setDrawable(R.drawable.icon_airic);
        // 角度动画
        ValueAnimator anim = ValueAnimator.ofFloat(currentAngle, targetAngle);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(800);
        anim.addUpdateListener(new DialPlateAnimationListener(this));
        anim.start();

        // 数字刻度的动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(displayValue, this.value);
        valueAnimator.setDuration(800);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueUpdateListener(this));
        valueAnimator.start();
    }
}
