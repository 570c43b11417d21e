/*
 * Adapts a Resource holding a Bitmap into one that hands out BitmapDrawable objects. Size,
 * recycling and initialization are all passed to the wrapped bitmap resource, so whoever owns that
 * resource still controls the bitmap's lifecycle.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * A null bitmap resource gives null rather than a wrapper, so an absent bitmap passes through
     * as absent.
     */
    @Nullable
    public static Resource<BitmapDrawable> createDrawableResource(@NonNull Resources resources, @Nullable Resource<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, resource);
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        // Only resources is checked. A null bitmap resource would show up later as a
        // NullPointerException from get, getSize or recycle.
        Objects.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        this.bitmapResource = resource;
    }

    @Override // unnamed.Resource
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override // unnamed.Resource
    @NonNull
    public Object get() {
        // Each call builds a new BitmapDrawable around the same Bitmap, so drawables from repeated
        // calls share one bitmap.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override // unnamed.Resource
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override // unnamed.Resource
    public void recycle() {
        // Recycling the wrapper releases the underlying bitmap resource, which also backs every
        // drawable already returned by get.
        this.bitmapResource.recycle();
    }

    @Override // unnamed.Initializable
    public void initialize() {
        // Initialization is passed on only when the wrapped resource implements Initializable;
        // otherwise nothing happens.
        Resource<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
