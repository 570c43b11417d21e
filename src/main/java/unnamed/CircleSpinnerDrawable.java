/*
 * Draws a spinner of twelve capsule-shaped bars set around the centre, each bar more opaque than
 * the one before. A looping ValueAnimator steps the whole ring in 30-degree jumps.
 * onAnimationUpdate writes rotationAngle and calls invalidateSelf, and draw reads that angle, so
 * the two share that field. The bar outline is cached in dotsPath and rebuilt only when the bounds
 * size changes. start registers this object as the update listener before starting, and stop
 * removes every listener, so each later start registers it again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class CircleSpinnerDrawable extends GrayFillDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path dotsPath = new Path();
    public ValueAnimator animator;

    public CircleSpinnerDrawable() {
        super();
        // Values run from 30 to 3600 over ten seconds, which is ten full turns at 360 degrees a
        // second, and restart without end.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(1000 * 10);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        final Rect bounds = this.getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        // r is the bar's half-thickness, a twentieth of the width with a minimum of 1. Width 100
        // gives r = 5, and the capsule then spans x 70 to 100 at the vertical centre.
        final int r = Math.max(1, width / 20);
        if (lastWidth != width || lastHeight != height) {
            dotsPath.reset();
            dotsPath.addCircle(width - r, height / 2, r, Path.Direction.CW);
            dotsPath.addRect(width - r * 5, height / 2 - r, width - r, height / 2 + r, Path.Direction.CW);
            dotsPath.addCircle(width - r * 5, height / 2, r, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha is 17 × (i + 5), so it is 85 for the first bar and reaches 255 at i = 10.
            paint.setAlpha(0xff * (i + 5) / 15);
            // The rotations add up inside the saved state, so bar i sits at rotationAngle + 30·(i
            // + 1) degrees. restore then undoes the base rotation and all twelve steps together.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(dotsPath, paint);
        }
        canvas.restore();


    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        rotationAngle = (Integer) valueAnimator.getAnimatedValue();
        // Integer division snaps the angle to a multiple of 30: 47 becomes 30 and 359 becomes 330.
        // The ring therefore jumps one bar at a time.
        rotationAngle = rotationAngle / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The isRunning guard stops the listener from being added twice while the animation runs.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
