/*
 * Wraps a Glide Resource with a reference count so several users can share it. acquire raises the
 * count, and release lowers it and tells the listener when it reaches zero. recycle may only run
 * once, and only while nobody holds the resource. The getters pass straight through to the wrapped
 * resource. The count and the recycled flag are guarded by this object's monitor.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A wrapper resource that allows reference counting a wrapped {@link
 * Resource} interface.
 *
 * @param <Z> The type of data returned by the wrapped {@link Resource}.
 */
public class EngineResource<Z> implements Resource<Z> {
    /**
     * Receives the key and this wrapper when the last holder releases it.
     */
    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }

    public final boolean isMemoryCacheable;
    /**
     * When false, recycle only marks this wrapper as recycled and leaves the wrapped resource
     * untouched.
     */
    public final boolean isRecyclable;
    public final ResourceListener listener;
    public final Key key;
    /**
     * Number of acquire calls not yet matched by a release; it cannot go below zero because
     * release rejects a count of zero.
     */
    public int acquired;
    public boolean isRecycled;
    public final Resource<Z> resource;

    public EngineResource(Resource<Z> toWrap, boolean isMemoryCacheable, boolean isRecyclable,
                   Key key, ResourceListener listener) {
        this.resource =
                Objects.requireNonNull(toWrap, "Argument must not be null");
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener =
                Objects.requireNonNull(listener, "Argument must not be null");
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    @NonNull
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        // recycle needs a count of zero and succeeds at most once; a second call throws even
        // though nothing is acquired.
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        if (isRecyclable) {
            resource.recycle();
        }
    }

    public synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        // Example: two acquires give a count of 2; one release gives 1 with no callback; a second
        // release gives 0 and fires the listener.
        ++acquired;
    }

    public void release() {
        boolean release;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            // The decrement and the zero test happen together under the lock, so only one
            // releasing caller sees the count drop to zero.
            release = --acquired == 0;
        }
        // The listener is called after the lock is let go, so it does not run while this object's
        // monitor is held.
        if (release) {
            listener.onResourceReleased(key, this);
        }
    }

    @Override
    public synchronized String toString() {
        return "EngineResource{"
                + "isMemoryCacheable=" + isMemoryCacheable
                + ", listener=" + listener
                + ", key=" + key
                + ", acquired=" + acquired
                + ", isRecycled=" + isRecycled
                + ", resource=" + resource
                + '}';
    }
}
