/*
 * Adapts a KsNativeAd to the ad core's NativeAd type, keeping the ad and setting the inherited
 * mAdListener from the constructor.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

public class NativeAdData extends NativeAd<KsNativeAd> {
    public final KsNativeAd nativeAd;

    public NativeAdData(KsNativeAd nativeAd, IAdListener adListener) {
        this.nativeAd = nativeAd;
        this.mAdListener = adListener;
    }
}
