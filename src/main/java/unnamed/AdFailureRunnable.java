/*
 * A Runnable that reports a failure for its owning handler, first to the handler's worker and then
 * to its listener. Each is notified with a decrypted message, and only when it is non-null.
 */
package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;

public final class AdFailureRunnable implements Runnable {
    /**
     * The worker and listener are read from this handler when run executes, not at construction,
     * so later changes to them are seen.
     */
    public final AdHandler owner;

    @Override
    public final void run() {
        AdHandler adHandler = this.owner;
        AdWorker adWorker = adHandler.worker;
        if (adWorker != null) {
            adWorker.notifyFailed(SafeDecrypt.decrypt(""));
        }
        SafeDecrypt.decrypt("");
        IAdListener iAdListener = adHandler.listener;
        if (iAdListener != null) {
            iAdListener.onAdFailed(SafeDecrypt.decrypt(""));
        }
    }

    public AdFailureRunnable(AdHandler adHandler) {
        this.owner = adHandler;
    }
}
