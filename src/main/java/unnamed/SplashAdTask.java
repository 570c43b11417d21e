/*
 * Runnable that, when the AdStrategy flag is on at run time, builds a scene ad request and loads
 * it with a new AdWorker for the stored activity. A SplashAdListener receives that worker and the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.SplashAdLauncher.SplashAdListener;

public final class SplashAdTask implements Runnable{
    public final Activity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        String prefix = SafeDecrypt.decrypt("");
        AdStrategy adStrategy = AdStrategy.INSTANCE;
        KotlinHelpers.append(prefix, AdStrategy.enabled);
        // The flag is read when the task runs, not when it is created; when it is off, no worker
        // is built.
        if (AdStrategy.enabled) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            // The path and the request ids all come from SafeDecrypt at call time.
            SceneAdPath sceneAdPath = new SceneAdPath(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
            SceneAdRequest sceneAdRequest = new SceneAdRequest(SafeDecrypt.decrypt(""), sceneAdPath);
            // The worker gets an empty params object and null as its fourth argument. The listener
            // is set before load is called.
            AdWorker adWorker = new AdWorker(activity, sceneAdRequest, adWorkerParams, null);
            adWorker.setAdListener(new SplashAdListener(adWorker, activity));
            adWorker.load();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; ++i) {

        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public SplashAdTask(Activity activity) {
        this.activity = activity;
    }
}
