/*
 * Glide ImageViewTarget that shows a loaded resource by handing it to the view as a Drawable.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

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

    /**
     * A null resource clears the image; a resource that is not a Drawable throws
     * ClassCastException.
     */
    @Override
    public void setResource(@Nullable Object resource) {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }
}
