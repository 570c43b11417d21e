package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

// loads an ad position ahead of its showing (the ad stand-in loads none)
public class AdPreloader {

    public static void preload(Activity activity, String position) {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(position), new AdWorkerParams(), new AdListener() {
        });
        worker.load();
    }
}
