/*
 * Supplies a content URI's data as a ParcelFileDescriptor for the UriFetcher base class. openFile
 * asks the ContentResolver for a read-only asset descriptor and returns the descriptor underneath
 * it. closeResource closes that descriptor when the caller is finished. getDataClass reports
 * ParcelFileDescriptor as the type produced.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorLoader extends UriFetcher {

    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public void closeResource(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }

    @Override
    public Object openFile(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        // A null asset descriptor is turned into a FileNotFoundException that names the URI, so
        // callers handle a single failure type.
        throw new FileNotFoundException(TextBuilders.concatUri("FileDescriptor is null for: ", uri));
    }


    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
