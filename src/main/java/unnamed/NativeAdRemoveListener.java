/*
 * When the observed view is removed, destroys the holder's express ad view if one is set; the view
 * is read at removal time, so one assigned after construction is still destroyed.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.xm.ark.adcore.ad.view.ObservableRemoveView;

public final class NativeAdRemoveListener implements ObservableRemoveView.OnRemoveListener {
    public final NativeAdHolder adHolder;

    @Override
    public final void onRemove() {
        NativeExpressADView expressAdView = this.adHolder.expressAdView;
        if (expressAdView != null) {
            expressAdView.destroy();
        }
    }

    public NativeAdRemoveListener(NativeAdHolder nativeAdHolder) {
        this.adHolder = nativeAdHolder;
    }
}
