/*
 * Abstract base for drawables that fill with an anti-aliased solid gray paint; subclasses supply
 * draw, while alpha and color filter changes go straight to the shared paint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class GrayFillDrawable extends Drawable {
    public Paint paint;

    public GrayFillDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#AAAAAA"));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because setAlpha can lower the paint's alpha.
        return PixelFormat.TRANSLUCENT;
    }


}
