/*
 * Serves as the load listener for one position type. It keeps the manager and the type so it can
 * call the static AdPositionManager helpers back.
 */
package unnamed;

/**
 * 单个推广位加载结束后解除加载标记；加载成功时再次排队补充缓存
 */
public final class AdWorkerCallback extends AdListener {
    public final AdPositionManager manager;
    public final String adPoolId;
    public final String adPositionType;

    public AdWorkerCallback(AdPositionManager manager, String adPoolId, String adPositionType) {
        this.manager = manager;
        this.adPoolId = adPoolId;
        this.adPositionType = adPositionType;
    }

    @Override
    public void onAdLoaded() {
        // The mark is cleared before requestLoad runs, so that call sees the type as idle.
        AdPositionManager.markUnloaded(manager, adPositionType);
        AdPositionManager.requestLoad(manager, adPositionType);
    }

    @Override
    public void onAdFailed(String message) {
        // A failure only unmarks the type, so nothing retries it from here.
        AdPositionManager.markUnloaded(manager, adPositionType);
    }
}
