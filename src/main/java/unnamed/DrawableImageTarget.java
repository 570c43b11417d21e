package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 将 {@link Drawable} 显示在 {@link ImageView} 中的目标。
 */
public class DrawableImageTarget extends ImageViewTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setDrawable(@Nullable Object resource) {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }
}
