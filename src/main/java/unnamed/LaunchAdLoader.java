/*
 * Decides when a LaunchActivity starts loading its launch ad. A load happens only when AdStrategy
 * reports ads enabled, CityStore is not in debug mode, neither of the two checked permissions is
 * granted and CityPrefs holds no city code; every other case leaves the block without loading. The
 * load builds an AdWorker for the activity from a SceneAdRequest and a LaunchAdCallback that share
 * one ad id, then calls loadPushCacheSafe.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.starbaba.template.module.launch.LaunchActivity;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.Objects;

public final class LaunchAdLoader {
    public final LaunchActivity activity;

    public final void loadLaunchAd(Boolean aBoolean) {
        LaunchActivity activity = this.activity;
        // Throws a NullPointerException at once if the activity was never set.
        Objects.requireNonNull(activity);
        AdStrategy adStrategy = AdStrategy.INSTANCE;
        // The labelled block lets each exit path leave early with break loadAd.
        loadAd:
        {
            if (AdStrategy.isAdEnabled()) {
                if (!CityStore.isDebug()) {
                    boolean granted = PermissionUtils.isGranted(SafeDecrypt.decrypt(""))
                            || PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
                    long currentTimeMillis = System.currentTimeMillis();
                    long sdkInt = Build.VERSION.SDK_INT;
                    if (currentTimeMillis < sdkInt) {
                        System.out.println("i am a java");
                    }
                    // For example, a user who denied both permissions and has no saved city gets
                    // the ad, while a saved city code skips it.
                    if (!granted && TextUtils.isEmpty(CityPrefs.INSTANCE.getCityCode())) {
                        // Ads are checked a second time before the worker is built.
                        if (!AdStrategy.isAdEnabled()) {
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break loadAd;
                        }
                        String adId = SafeDecrypt.decrypt("");

                        AdWorkerParams adWorkerParams = new AdWorkerParams();
                        AdWorker adWorker = new AdWorker(activity, new SceneAdRequest(adId), adWorkerParams, new LaunchAdCallback(activity, adId));
                        adWorker.loadPushCacheSafe();
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                            System.out.println("code to eat roast chicken");
                        }
                        break loadAd;
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public LaunchAdLoader(LaunchActivity activity) {
        this.activity = activity;
    }
}
