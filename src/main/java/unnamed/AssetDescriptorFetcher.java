/*
 * Loads one asset for an image loader. loadData opens the path through the subclass's open and
 * hands the result to the callback. It keeps that result so cleanup can later close it with
 * close2. An open failure goes to onLoadFailed instead.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

/**
 * Opens an asset by its path; subclasses say how to open and close the data.
 */
public abstract class AssetDescriptorFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetDescriptorFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract T open(AssetManager assetManager, String path) throws IOException;

    public abstract void close2(T data) throws IOException;

    @NonNull
    public abstract Class<T> getResourceClass();

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = open(assetManager, assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        // Reached only when open succeeded, so the callback gets either data or a failure, never
        // both.
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        // A failure to close is dropped, so cleanup never throws.
        try {
            close2(data);
        } catch (IOException ignored) {
        }
    }

    /**
     * Left empty because the open in loadData finishes on the calling thread, so nothing is left
     * running to stop.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<T> getDataClass() {
        return getResourceClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
