package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface ImageEncoder<T> extends BaseEncoder<mf<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull RequestOptions2 options);
}
