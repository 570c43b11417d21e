/*
 * Factory that creates a non-null ModelLoader from the given MultiModelLoaderFactory, with release
 * as its paired teardown call.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestFactory<T, Y> {

    @NonNull
    ModelLoader<T, Y> createRequest(@NonNull MultiModelLoaderFactory multiFactory);

    void release();
}
