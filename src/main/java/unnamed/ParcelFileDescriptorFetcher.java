/*
 * Supplies assets as ParcelFileDescriptor resources. open obtains the descriptor through
 * AssetManager.openFd, close2 closes it, and getResourceClass names the type produced.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ParcelFileDescriptorFetcher extends AssetDescriptorFetcher
{
    public ParcelFileDescriptorFetcher(AssetManager assetManager, String str)
    {
        super(assetManager, str);
    }

    @Override
    public void close2(Object obj) throws IOException
    {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public Object open(AssetManager assetManager, String str) throws IOException
    {
        // openFd works only for assets stored uncompressed; a compressed asset makes it throw an
        // IOException.
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getResourceClass()
    {
        return ParcelFileDescriptor.class;
    }
}
