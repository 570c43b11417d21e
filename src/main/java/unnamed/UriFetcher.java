/*
 * A base fetcher for one content Uri. loadData opens the data through the subclass's openFile and
 * hands it to the callback, and cleanup later passes that data to closeResource. The opened data
 * is kept in a field between those calls, so cleanup closes whatever the last successful loadData
 * opened.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a local content Uri; subclasses say how to open and close the data.
 */
public abstract class UriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public T data;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract T openFile(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void closeResource(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = openFile(uri, contentResolver);
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException reaches onLoadFailed, and data keeps its earlier value;
            // any other exception from openFile leaves loadData uncaught.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Nothing was opened, so there is nothing to close.
        if (data == null) {
            return;
        }
        try {
            // A failure while closing is swallowed, because the load result has already been
            // delivered.
            closeResource(data);
        } catch (IOException ignored) {
        }
    }

    /**
     * Left empty because the open happens within loadData's own call, so nothing is still in
     * flight.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
