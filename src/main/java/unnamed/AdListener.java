/*
 * Gives the ad callbacks empty bodies, so subclasses such as AdWorkerCallback override only the
 * events they need.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

public abstract class AdListener implements IAdListener {
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onVideoFinish() {
    }
}
