/*
 * Size-bounded pool of reusable mutable bitmaps kept in a SizeStrategy. `put` adds a bitmap and
 * its byte size to `currentSize`, then `evictToSize` trims the pool back to `maxSize`.
 * `getIfAvailable` takes a matching bitmap out and subtracts its size, and `getBitmap` and
 * `getDirtyBitmap` create a new bitmap on a miss. `trimMemory` and `clearMemory` shrink the pool
 * by calling `evictToSize` with a lower target. The methods that change `currentSize` or the
 * strategy are synchronized on the pool.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LruBitmapPool implements BitmapPool {
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    public final Set<Bitmap.Config> allowedConfigs;
    public long currentSize;
    public int evictions;
    public int hits;
    public long maxSize;
    public int misses;
    public int puts;
    public final PoolStrategy strategy;
    public final Tracker tracker;

    public LruBitmapPool(long maxSize) {

        SizeStrategy sizeStrategy =
                new SizeStrategy();

        // Starts from every Bitmap.Config plus null, so bitmaps whose config is null can still be
        // pooled. HARDWARE is removed on API 26+, which matches `getIfAvailable` rejecting that
        // config.
        HashSet configs = new HashSet(Arrays.asList(Bitmap.Config.values()));
        configs.add(null);
        if (Build.VERSION.SDK_INT >= 26) {
            configs.remove(Bitmap.Config.HARDWARE);
        }
        Set allowed = Collections.unmodifiableSet(configs);
        this.maxSize = maxSize;
        strategy = sizeStrategy;
        allowedConfigs = allowed;
        tracker = new NullTracker();
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot pool recycled bitmap");
        }
        // Immutable bitmaps, bitmaps bigger than the whole pool (for example 1,200,000 bytes
        // against a maxSize of 1,000,000) and bitmaps with a disallowed config are recycled here
        // instead of pooled, so a caller must not touch the bitmap after `put`.
        if (!bitmap.isMutable() || BitmapUtil.getBitmapByteSize(bitmap) > this.maxSize || !this.allowedConfigs.contains(bitmap.getConfig())) {
            if (Log.isLoggable("LruBitmapPool", 2)) {
                ((SizeStrategy) this.strategy).logBitmap(bitmap);
                bitmap.isMutable();
                this.allowedConfigs.contains(bitmap.getConfig());
            }
            bitmap.recycle();

        } else {
            int size = BitmapUtil.getBitmapByteSize(bitmap);
            ((SizeStrategy) this.strategy).add(bitmap);
            ++this.puts;
            this.currentSize += size;
            if (Log.isLoggable("LruBitmapPool", 2)) {
                ((SizeStrategy) this.strategy).logBitmap(bitmap);
            }
            this.logStatsIfLoggable();
            // The bitmap is added before eviction, so `currentSize` can go over the limit for a
            // moment: 900 KB pooled, a 300 KB put gives 1200 KB, then eviction brings it back to
            // 1000 KB or less.
            this.evictToSize(this.maxSize);
        }
    }

    public final void logStatsIfLoggable() {
        if (Log.isLoggable("LruBitmapPool", 2)) {
            this.logStats();
        }
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void trimMemory(int level) {
        if (Log.isLoggable("LruBitmapPool", 3)) {
        }
        // Level 40 or more, or level 20 or more on API 23+, empties the pool. Otherwise level 15
        // or 20 to 39 halves it: with an 8 MB maxSize, level 15 evicts down to 4 MB. Levels below
        // 15 and 16 to 19 do nothing.
        if (level >= 40 || Build.VERSION.SDK_INT >= 23 && level >= 20) {
            if (Log.isLoggable("LruBitmapPool", 3)) {
            }
            this.evictToSize(0L);
            return;
        }
        if (level >= 20 || level == 15) {
            this.evictToSize(this.maxSize / 2L);
        }
    }

    public static final class NullTracker implements Tracker {
    }

    @Override
    public void clearMemory() {
        if (Log.isLoggable("LruBitmapPool", 3)) {
        }
        this.evictToSize(0L);
    }

    // Builds the stats line; the text is not used further.
    public final void logStats() {
        TextBuilders.newBuilderWith("Hits=").append(hits).append(", misses=").append(misses).append(", puts=")
                .append(puts).append(", evictions=").append(evictions).append(", currentSize=").append(currentSize)
                .append(", maxSize=").append(maxSize).append("\nStrategy=").append(strategy).toString();
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // A pooled hit is erased to transparent. A miss creates a fresh bitmap, using ARGB_8888
        // when config is null.
        Bitmap bitmap = getIfAvailable(width, height, config);
        if (bitmap == null) {
            if (config == null) {
                config = DEFAULT_CONFIG;
            }

            bitmap = Bitmap.createBitmap(width, height, config);
        } else {
            bitmap.eraseColor(0);
        }

        return bitmap;
    }

    @Nullable
    public final synchronized Bitmap getIfAvailable(int width, int height, @Nullable Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            throw new IllegalArgumentException("Cannot create a mutable Bitmap with config: " + config
                    + ". Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions");
        }
        // A null config is looked up as ARGB_8888, the same default that is used when a new bitmap
        // is created.
        Bitmap bitmap = ((SizeStrategy) this.strategy).get(width, height, config != null ? config : DEFAULT_CONFIG);
        if (bitmap == null) {
            if (Log.isLoggable("LruBitmapPool", 3)) {
                SizeStrategy.logBitmap(BitmapUtil.getBitmapKey(width, height, config), config);
            }
            ++this.misses;
        } else {
            ++this.hits;
            // The bitmap leaves the pool, so its size leaves `currentSize`. Alpha and
            // premultiplied are set back to true so a reused bitmap does not carry those flags
            // over from its earlier owner.
            this.currentSize -= BitmapUtil.getBitmapByteSize(bitmap);
            bitmap.setHasAlpha(true);
            bitmap.setPremultiplied(true);
        }
        if (Log.isLoggable("LruBitmapPool", 2)) {
            SizeStrategy.logBitmap(BitmapUtil.getBitmapKey(width, height, config), config);
        }
        this.logStatsIfLoggable();

        return bitmap;
    }

    public final synchronized void evictToSize(long size) {

        // Each pass takes the bitmap that `keyPool.removeLast` returns, removes it from the
        // strategy, subtracts its size and recycles it, and stops once `currentSize` is at or
        // below the target. Example: 400 and 300 pooled with target 0 gives two evictions and ends
        // at 0. If no bitmap is left while the count is still above the target, `currentSize` is
        // reset to 0 to match the empty strategy.
        while (true) {
            if (this.currentSize <= size) {
                break;
            }
            SizeStrategy sizeStrategy = (SizeStrategy) this.strategy;
            Bitmap bitmap = sizeStrategy.keyPool.removeLast();

            if (bitmap != null) {
                sizeStrategy.remove(BitmapUtil.getBitmapByteSize(bitmap), bitmap);

            }
            if (bitmap == null) {
                if (Log.isLoggable("LruBitmapPool", 5)) {
                    this.logStats();
                }
                this.currentSize = 0L;
                return;
            }
            this.currentSize -= BitmapUtil.getBitmapByteSize(bitmap);
            ++this.evictions;
            if (Log.isLoggable("LruBitmapPool", 3)) {
                ((SizeStrategy) this.strategy).logBitmap(bitmap);
            }
            this.logStatsIfLoggable();
            bitmap.recycle();
        }
    }

    @Override
    @NonNull
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Like `getBitmap`, a hit is erased to transparent and a miss falls back to ARGB_8888 when
        // config is null.
        Bitmap bitmap = this.getIfAvailable(width, height, config);
        if (bitmap != null) {
            bitmap.eraseColor(0);
        } else {
            bitmap = Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        }
        return bitmap;
    }

    public interface Tracker {

    }
}
