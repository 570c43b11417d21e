/*
 * Moves an AdPoolManager through a list of loaders one ad source at a time. Whether a load fails
 * or succeeds, the listener marks its own source finished and asks the manager to start the next
 * entry of the same list, so a failed source does not stop the queue.
 */
package unnamed;

import java.util.List;

public class AdLoadListener extends AdListener {
    public final String adSceneId;
    public final String adSourceId;
    public final AdPoolManager owner;
    public final List loaders;
    public final int index;

    public AdLoadListener(AdPoolManager adPoolManager, String adSourceId, String str, int index, List list) {
        this.owner = adPoolManager;
        this.adSourceId = adSourceId;
        this.adSceneId = str;
        this.index = index;
        this.loaders = list;
    }

    @Override // unnamed.AdListener
    public void onAdFailed(String msg) {
        super.onAdFailed(msg);
        // On both paths finishLoading runs before loadNext, so this source is released before the
        // next loader in the list is started.
        AdPoolManager.finishLoading(this.owner, this.adSourceId);
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        AdPoolManager.loadNext(this.owner, this.loaders);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // unnamed.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        AdPoolManager.finishLoading(this.owner, this.adSourceId);
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        AdPoolManager.loadNext(this.owner, this.loaders);
        for (int i = 0; i < 10; i++) {
        }
    }
}
