/*
 * Draws a circular arch rising from the bottom edge to the top center, inset by about half the
 * icon size at each side, and while animating is true draws an icon on the arch at the fraction of
 * its length given by ratio. onSizeChanged fits a circle to the view and stores its radius and
 * bounds; onDraw rebuilds the arc path from them each frame and measures it to place the icon.
 * ratio changes through setRatio, which onAnimationUpdate calls with each value of the internal
 * animator, and each change invalidates the view.
 */
package com.obraren.greatweather.page.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;

import com.xm.ark.utils.PxUtils;
import com.obraren.greatweather.R;

import unnamed.SafeDecrypt;

public class RiseView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 上升拱形曲线的画笔
     */
    public final Paint paint;


    /**
     * Half of iconSize + 1; insets the arch so an icon centered on its top or ends stays inside
     * the view, and is also the icon's half-size when drawn.
     */
    public final float strokeOffset;
    public final PathMeasure pathMeasure;
    /**
     * 拱曲线
     */
    public final Path path;

    public final RectF arcBounds;

    public final ValueAnimator animator;

    public final float[] pos;

    @Nullable
    public Drawable iconDrawable;

    public float ratio = 0;
    public int radius;
    public float offset = 0;

    public boolean animating = false;
    public boolean hasStarted = false;

    public final int iconSize;

    public RiseView(Context context) {
        this(context, null);
    }

    public RiseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ColorUtils.setAlphaComponent(Color.parseColor(SafeDecrypt.decrypt("")), 76);
        ColorUtils.setAlphaComponent(ColorUtils.setAlphaComponent(Color.parseColor(SafeDecrypt.decrypt("")), 76), 0);
        for (int i = 0; i < 10; i++) {}

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RiseView);
        array.getDimensionPixelOffset(R.styleable.RiseView_phase_dashLineWidth, PxUtils.dip2px(4));
        array.getDimensionPixelOffset(R.styleable.RiseView_phase_dashSpaceWidth, PxUtils.dip2px(4));

        this.iconDrawable = array.getDrawable(R.styleable.RiseView_phase_icon);
        this.iconSize = array.getDimensionPixelOffset(R.styleable.RiseView_phase_iconSize, PxUtils.dip2px(3));
        // The TypedArray is returned to its pool here, so every attribute must be read before this
        // call.
        array.recycle();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG).setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(SafeDecrypt.decrypt("")));
        this.paint.setStrokeWidth(PxUtils.dip2px(1));
        this.paint.setStyle(Paint.Style.STROKE);

        this.pathMeasure = new PathMeasure();
        this.path = new Path();
        this.arcBounds = new RectF();
        this.pos = new float[2];
        this.strokeOffset = (iconSize + 1) * 0.5f;
        this.animator = new ValueAnimator();
        // Each frame comes back through onAnimationUpdate, which casts the animated value to
        // Float, so the animator must be given float values.
        this.animator.addUpdateListener(this);
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());

    }

    @Nullable
    public Drawable getIconDrawable() {
        Drawable drawable = iconDrawable;
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return drawable;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fits a circle through the arch ends and apex: a is half the chord, b the arch height, r
        // = (a² + b²) / 2b truncated to int. E.g. w 200, h 100, iconSize 20: strokeOffset 10.5, a
        // 90, b 89.5, r 90, bounds 10.5 to 190.5 on both axes. The formula needs h above
        // strokeOffset.
        float a = (w - iconSize)/2f;
        float b = (h - strokeOffset);
        int r = (int)((a*a + b*b)/(b*2));
        radius = r;

        arcBounds.top = strokeOffset;
        arcBounds.left = a - r + strokeOffset;
        arcBounds.right = a + r + strokeOffset;
        arcBounds.bottom = r * 2 + strokeOffset;
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float x1 = getHeight() - strokeOffset;
        path.reset();
        // The circle's center lies r - b below y = h, so theta is the angle above horizontal where
        // the circle meets y = h; starting at 180 + theta and sweeping clockwise through the top
        // ends on that line at the right. With r 90 and b 89.5, theta is about 0.32° and the sweep
        // about 179.4°.
        float theta = (float) Math.toDegrees(Math.asin((radius - x1)/(float) radius));
        path.arcTo(arcBounds, 180 + theta, (90 - theta) * 2);
        canvas.drawPath(path, paint);

        // Measured before close() so length and positions cover only the open arc, not the closing
        // chord.
        pathMeasure.setPath(path, false);
        path.close();
        if (!animating) {
            canvas.restore();
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // The arc starts at its left end, so ratio 0 puts the icon there, 0.5 at the apex, and 1
        // at the right end.
        float length = pathMeasure.getLength() * ratio;


        float[] pos = this.pos;
        pos[0] = 0;
        pos[1] = 0;
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        if(iconDrawable != null && pathMeasure.getPosTan(length, pos, null)) {
            float x = pos[0];
            float y = pos[1];
            // A square of side 2 × strokeOffset, that is iconSize + 1, centered on the arc point,
            // with edges truncated to int.
            iconDrawable.setBounds((int) (x - strokeOffset),
                    (int) (y - strokeOffset),
                    (int)(x + strokeOffset),
                    (int)(y + strokeOffset));
            iconDrawable.draw(canvas);
        }


        canvas.restore();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        // Claiming iconDrawable lets invalidations from the callback set in setIconDrawable redraw
        // this view.
        boolean isOurDrawBle = super.verifyDrawable(who) || who == iconDrawable;
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return isOurDrawBle;
    }

    public void setRatio(float ratio) {
        // Values outside 0 to 1 are clamped, e.g. 1.3 becomes 1; the new ratio shows only while
        // animating is true.
        this.ratio = MathUtils.clamp(ratio, 0f, 1f);
        invalidate();
        for (int i = 0; i < 10; i++) {}

    }

    /**
     * 设置icon
     * @param drawable
     */
    public void setIconDrawable(@Nullable Drawable drawable) {
        this.iconDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 设置icon
     * @param res
     */
    public void setIconResource(@DrawableRes int res) {
        // Unlike setIconDrawable, this attaches no callback to the loaded drawable.
        this.iconDrawable = ContextCompat.getDrawable(getContext(), res);

        invalidate();
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setRatio((Float) animation.getAnimatedValue());
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
