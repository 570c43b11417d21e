/*
 * Wraps a NativeResponse as a NativeAd. The response is kept in a public field and the listener
 * goes into the inherited mAdListener.
 */
package unnamed;

import com.vivo.ad.nativead.NativeResponse;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

public class VivoNativeAdData extends NativeAd<NativeResponse> {
    public final NativeResponse nativeResponse;

    public VivoNativeAdData(NativeResponse nativeResponse, IAdListener adListener) {
        this.nativeResponse = nativeResponse;
        this.mAdListener = adListener;
    }
}
