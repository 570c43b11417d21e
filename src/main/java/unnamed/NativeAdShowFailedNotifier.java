/*
 * Runnable that reports a failed native ad show to the ad's listener. The ad and the error are
 * captured at construction and delivered whenever the task runs.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * 通知原生广告展示失败的回调
 */
public final class NativeAdShowFailedNotifier implements Runnable {
    public final NativeAd ad;
    public final ErrorInfo error;

    @Override
    public final void run() {
        NativeAd ad = this.ad;
        ErrorInfo errorInfo = this.error;
        // The listener is read when the task runs, not when it is built, so a listener set in
        // between receives the event.
        IAdListener iAdListener = ad.mAdListener;
        if (iAdListener != null) {
            // Only IAdListener2 listeners receive the ErrorInfo; a plain IAdListener gets the
            // no-argument callback, and with no listener nothing happens.
            if (iAdListener instanceof IAdListener2) {
                ((IAdListener2) iAdListener).onAdShowFailed(errorInfo);
            } else {
                iAdListener.onAdShowFailed();
            }
        }
    }

    public NativeAdShowFailedNotifier(NativeAd nativeAd, ErrorInfo errorInfo) {
        this.ad = nativeAd;
        this.error = errorInfo;
    }
}
