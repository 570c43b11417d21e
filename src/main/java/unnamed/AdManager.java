package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.obraren.database.bean.CityInfo;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// the preloaded ads of the home tab; released once when asked to (pendingRelease)
public class AdManager {
    public static volatile AdManager instance;

    public static CityInfo cityInfo;

    public boolean pendingRelease;
    public final AdConfigHolder adConfig = new AdConfigHolder();

    // the voice pages' feed ad: the ad SDK loads none, so the page goes on at once
    public static void loadAd(Activity activity, ViewGroup container, Function0<Unit> onDone) {
        new AdWorker(activity, new SceneAdRequest(""), null, null).load();
        onDone.invoke();
    }

    public void releaseAds() {
        synchronized (adConfig) {
            adConfig.store.cache = new AdCache();
        }
    }
}
