/*
 * Model loader that turns an integer Android resource id into an android.resource URI and hands
 * the actual loading to a Uri loader for the same data type. There are four nested factories, for
 * asset file descriptors, parcel file descriptors, input streams and plain URIs. The first three
 * ask the multi-loader factory for the matching Uri loader, while the URI factory wraps
 * UnitModelLoader.INSTANCE instead. The factories hold only Resources, so release has nothing to
 * free.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    public final ModelLoader<Uri, Data> uriLoader;
    public final Resources resources;

    public static final class ResourceFileDescriptorFactory implements RequestFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> createRequest(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Uses whichever Uri loader the factory has registered for AssetFileDescriptor data;
            // the two factories below follow the same pattern for their own data types.
            return new ResourceUriLoader(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void release() {
        }
    }

    public static class ResourceParcelFileDescriptorFactory implements RequestFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ResourceParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, ParcelFileDescriptor> createRequest(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceUriLoader(this.resources, multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void release() {
        }
    }

    public static class ResourceStreamFactory implements RequestFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, InputStream> createRequest(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceUriLoader(this.resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void release() {
        }
    }

    public static class ResourceUriFactory implements RequestFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public ModelLoader<Integer, Uri> createRequest(MultiModelLoaderFactory multiModelLoaderFactory) {
            // No Uri-to-Uri loader is requested from the factory; the shared UnitModelLoader
            // instance becomes the wrapped loader.
            return new ResourceUriLoader(this.resources, UnitModelLoader.INSTANCE);
        }

        @Override
        public void release() {
        }
    }

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override
    public boolean canHandle(@NonNull Integer num) {
        // Accepts every integer. Ids that do not resolve are filtered out later, when
        // buildLoadData returns null for them.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer num, int i, int i2, @NonNull RequestOptions2 options) {
        // Left null when the id is unknown, so the method returns null instead of propagating the
        // exception.
        Uri uri = null;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", 5)) {
                String str = "Received invalid resource id: " + num;
            }
        }
        if (uri != null) {
            // Width, height and options pass through unchanged, so the returned load data is
            // whatever the wrapped Uri loader produces for that URI.
            return this.uriLoader.buildLoadData(uri, i, i2, options);
        }
        return null;
    }
}
