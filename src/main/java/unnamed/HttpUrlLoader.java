/*
 * Adapts http and https Uris to a ModelLoader that takes GlideUrl. canHandle accepts only those
 * two schemes. buildLoadData wraps the Uri's string in a GlideUrl and passes the size and options
 * through unchanged. The nested Factory obtains the delegate from the multi-model factory for the
 * GlideUrl-to-InputStream pair.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Loads http and https {@link Uri}s by delegating to a {@link GlideUrl} loader.
 */
public class HttpUrlLoader implements ModelLoader<Uri, InputStream> {

    /**
     * The match is exact and case-sensitive. A Uri with a null scheme is not contained here, so
     * canHandle rejects it.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public HttpUrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                                        @NonNull RequestOptions2 options) {
        return glideUrlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    /**
     * Creates {@link HttpUrlLoader}s backed by the {@link GlideUrl} loader of the given factory.
     */
    public static class Factory implements RequestFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> createRequest(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        /**
         * Nothing is held, so there is nothing to free.
         */
        @Override
        public void release() {
        }
    }
}
