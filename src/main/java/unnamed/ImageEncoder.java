/*
 * Glide encoder for resources. Implementations report which EncodeStrategy they use for given
 * options.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ImageEncoder<T> extends BaseEncoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull RequestOptions2 options);
}
