/*
 * Bundles what is needed to load one image: the source uri, memory cache key, target ImageAware,
 * both scale types, the downloader and an extra object. The scale type, extra and sync flag come
 * from the given DisplayOptions. All fields are final and set once in the constructor. The
 * decoding options are copied field by field into a new BitmapFactory.Options, so setting a field
 * such as inSampleSize on this request's copy leaves the DisplayOptions object unchanged.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class ImageLoadRequest {

    public final String                 uri;
    public final String                 memoryCacheKey;
    public final ImageAware imageAware;
    public final ImageScaleType         imageScaleType;
    public final ViewScaleType          viewScaleType;

    public final ImageDownloader      downloader;

    public final Object               extra;
    public final BitmapFactory.Options decodingOptions;
    public final boolean                syncLoading;

    /**
     * options and its decodingOptions must both be non-null, because both are dereferenced without
     * checks below.
     */
    public ImageLoadRequest( String uri,
                                 String memoryCacheKey,
                              String memoryCacheKey2,
                              ImageAware imageAware,
                             ViewScaleType viewScaleType,
                             ImageDownloader downloader,
                             DisplayOptions options) {
        this.uri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.imageAware = imageAware;
        this.imageScaleType = options.imageScaleType;
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.extra;
        this.syncLoading = options.syncLoading;

        decodingOptions = new BitmapFactory.Options();

        // copy the decoding options field by field
        BitmapFactory.Options decodingOptionsBase = options.decodingOptions;
        decodingOptions.inDensity = decodingOptionsBase.inDensity;
        decodingOptions.inDither = decodingOptionsBase.inDither;
        decodingOptions.inInputShareable = decodingOptionsBase.inInputShareable;
        // inJustDecodeBounds is copied too, so base options set to decode only bounds give a
        // request that also decodes only bounds.
        decodingOptions.inJustDecodeBounds = decodingOptionsBase.inJustDecodeBounds;
        decodingOptions.inPreferredConfig = decodingOptionsBase.inPreferredConfig;
        decodingOptions.inPurgeable = decodingOptionsBase.inPurgeable;
        decodingOptions.inSampleSize = decodingOptionsBase.inSampleSize;
        decodingOptions.inScaled = decodingOptionsBase.inScaled;
        decodingOptions.inScreenDensity = decodingOptionsBase.inScreenDensity;
        decodingOptions.inTargetDensity = decodingOptionsBase.inTargetDensity;
        // inTempStorage and inBitmap are object references, so the copy shares the same buffer and
        // bitmap with the base options rather than duplicating them.
        decodingOptions.inTempStorage = decodingOptionsBase.inTempStorage;
        decodingOptions.inPreferQualityOverSpeed = decodingOptionsBase.inPreferQualityOverSpeed;
        decodingOptions.inBitmap = decodingOptionsBase.inBitmap;
        decodingOptions.inMutable = decodingOptionsBase.inMutable;
    }

}
