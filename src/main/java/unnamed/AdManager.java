package unnamed;

// the preloaded ads of the home tab; released once when asked to (pendingRelease)
public class AdManager {
    public static volatile AdManager instance;

    public boolean pendingRelease;
    public final AdConfigHolder adConfig = new AdConfigHolder();

    public void releaseAds() {
        synchronized (adConfig) {
            adConfig.store.cache = new AdCache();
        }
    }
}
