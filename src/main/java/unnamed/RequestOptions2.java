/*
 * A Glide Key made of Option-to-value pairs. Lookups fall back to each Option's default, equality
 * and hash follow the map contents, and the disk cache key is built by letting every Option write
 * its value into the digest.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class RequestOptions2 implements Key {

    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked first, so an Option stored with a null value returns null rather
        // than its default.
        return values.containsKey(option)
                ? (T) values.get(option)
                : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestOptions2) {
            RequestOptions2 other = (RequestOptions2) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Entries go into the digest in the map's index order, each through its own Option.update.
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);

            option.update(value, messageDigest);
        }
    }

    public void putAll(@NonNull RequestOptions2 other) {
        // Entries from other overwrite entries with the same Option; the cast picks the
        // SimpleArrayMap overload.
        this.values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public String toString() {
        return new StringBuilder("Options{values=")
                .append(values)
                .append('}')
                .toString();
    }
}
