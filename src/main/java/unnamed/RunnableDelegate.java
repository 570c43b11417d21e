/*
 * Calls showAd on the given ad engine wrapper whenever run, so the call can be queued anywhere a
 * Runnable is accepted.
 */
package unnamed;

import com.zk.adengine.lk_sdkwrapper.AdEngineWrapper;

public class RunnableDelegate implements Runnable {
    public final AdEngineWrapper adWrapper;

    public RunnableDelegate(AdEngineWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void run() {
        adWrapper.showAd();
    }
}
