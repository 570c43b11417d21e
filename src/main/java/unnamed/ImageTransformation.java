package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 图片变换接口
 */
public interface ImageTransformation<T> extends CacheKey {

    /**
     * 变换图片
     */
    @NonNull
    ResourceHolder<T> transform(@NonNull Context context, @NonNull ResourceHolder<T> resource,
                          int outWidth, int outHeight);
}
