/*
 * Drives ad display during app launch. loadAd builds an AdWorker for an ad position, attaches an
 * AdCallbackImpl bound to this launcher and the main activity, starts it with o0oOoOO, and records
 * it both as the current worker and in adWorkers. destroyAd tears down that current worker, either
 * when called directly or later through scheduleDestroy. initLaunchFlow resets launch state and
 * posts EventBus MessageEvents. tryShowFirstAd shows a popup once, when several analytics and
 * preference checks pass. The static helpers take the launcher as an explicit parameter.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.starbaba.template.module.main.MainActivity;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AdLauncher {

    /**
     * Set by loadAd and passed to PopupHelper in tryShowFirstAd, so it is null until loadAd has
     * run.
     */
    public Activity activity;

    /**
     * Holds the most recently created worker. Each loadAd call overwrites it, and destroyAd acts
     * only on this one.
     */
    public AdWorker adWorker;

    /**
     * Keeps every worker that loadAd has created, in creation order. Nothing in this class removes
     * entries, so earlier workers stay referenced after adWorker moves on.
     */
    public List<AdWorker> adWorkers = new ArrayList<>();

    /**
     * Starts true and is set back to true by initLaunchFlow. This class never sets it to false.
     */
    public boolean canShowAd = true;

    /**
     * Calls oOOoOoO only when a current worker exists and its oooo0oo check returns false. Any
     * exception is printed and swallowed, so a delayed run cannot throw on the posting thread.
     */
    private void destroyAd() {
        try {
            AdWorker adWorker = this.adWorker;
            if (adWorker != null && !adWorker.oooo0oo()) {
                this.adWorker.oOOoOoO();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Writes false under LAUNCH_FLAG_KEY in the app preferences. If AppSettings is enabled, it
     * disables it and posts MessageEvent(6). Otherwise it posts MessageEvent(6) only while the
     * reservedKeyA flag in the secondary prefs is still true. MessageEvent(10) is posted on every
     * path.
     */
    public static void initLaunchFlow(AdLauncher adLauncher) {
        adLauncher.canShowAd = true;
        AppEnvironment.getInstance();
        Context context = AppEnvironment.SingletonHolder.INSTANCE.getContext();
        String prefsName = AppPrefs.PREFS_NAME;
        int i = 0;
        // Mode 0 is Context.MODE_PRIVATE. apply() saves asynchronously, so the write may not yet
        // be on disk when the events below are posted.
        context.getSharedPreferences(prefsName, 0).edit().putBoolean(AppPrefs.LAUNCH_FLAG_KEY, false).apply();
        for (int j = 0; j < 10; j++) {}
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        if (AppSettings.isEnabled()) {
            AppSettings.setEnabled(false);
            EventBus.getDefault().post(new MessageEvent(6));
        } else {
            AppSettings instance = AppSettings.INSTANCE;
            AppSettings.PrefsStore secondaryPrefs = instance.getSecondaryPrefs();
            String key = AppSettings.reservedKeyA;
            // Defaults to true, so the first run on a fresh install takes the branch that clears
            // the flag and posts the event. Later runs skip it.
            boolean flag = secondaryPrefs.getBoolean(key, true);
            long currentTimeMillis = System.currentTimeMillis();
            long sdkInt = Build.VERSION.SDK_INT;
            if (currentTimeMillis < sdkInt) {
                System.out.println("i am a java");
            }
            if (flag) {
                instance.getSecondaryPrefs().putBoolean(key, false);
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                EventBus.getDefault().post(new MessageEvent(6));
            }
        }
        EventBus.getDefault().post(new MessageEvent(10));
        for (; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the current worker, which is null before loadAd has run.
     */
    public static AdWorker getAdWorker(AdLauncher adLauncher) {
        AdWorker adWorker = adLauncher.adWorker;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adWorker;
    }

    /**
     * destroyAd reads adWorker when the delay expires, not when it is scheduled, so a loadAd call
     * in between changes which worker is torn down. delay is passed straight to
     * ThreadHelper.postDelayed.
     */
    public static void scheduleDestroy(AdLauncher adLauncher, int delay) {
        ThreadHelper.postDelayed(adLauncher::destroyAd, delay);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * requireNonNull throws before any check when the launcher is null. The popup appears only
     * when the user tag matches, neither isSuppressed nor isLimited holds, a stored boolean is
     * false, and a stored timestamp is still 0.
     */
    public static void tryShowFirstAd(AdLauncher adLauncher) {
        Objects.requireNonNull(adLauncher);
        if (AnalyticsUtils.getUserTag().equals(SafeDecrypt.decrypt("")) && !AnalyticsUtils.isSuppressed() && !AnalyticsUtils.isLimited() && !PreferenceStore.getBoolean(SafeDecrypt.decrypt(""), false) && 0 == PreferenceStore.getLong(SafeDecrypt.decrypt(""), 0L)) {
            PopupHelper.show(adLauncher.activity, 6);
            // Storing the current time makes that timestamp nonzero, so the last condition fails
            // on every later call and the popup shows at most once.
            PreferenceStore.putLong(SafeDecrypt.decrypt(""), System.currentTimeMillis());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * A null loader is a no-op. Otherwise it reads a field of AdLoader by reflection and dismisses
     * the value only when it is a Dialog. A missing field or access failure is printed and
     * ignored.
     */
    public void dismissDialog(Object adLoader) {
        if (adLoader == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        try {
            // the loader keeps its dialog in a private field
            Field declaredField = AdLoader.class.getDeclaredField(SafeDecrypt.decrypt(""));
            // Without this, get would throw IllegalAccessException because the field is not
            // public.
            declaredField.setAccessible(true);
            Object obj = declaredField.get(adLoader);
            if (obj instanceof Dialog) {
                ((Dialog) obj).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void loadAd(MainActivity mainActivity, String adPosition) {
        this.activity = mainActivity;
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        // Only the matching position gets the activity's content view as its banner container and
        // the splash render factory. Other positions use default params.
        if (SafeDecrypt.decrypt("").equals(adPosition)) {
            adWorkerParams.setBannerContainer((ViewGroup) mainActivity.findViewById(android.R.id.content));
            adWorkerParams.setCusStyleRenderFactory(SplashRenderFactory.INSTANCE);
        }
        SceneAdRequest sceneAdRequest = new SceneAdRequest(adPosition, new SceneAdPath(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")));
        AdWorker adWorker = new AdWorker(this.activity, sceneAdRequest, adWorkerParams, null);
        // Assigned before o0oOoOO is called, so the launcher already refers to the new worker
        // while it loads.
        this.adWorker = adWorker;
        adWorker.oOoo0OO(new AdCallbackImpl(this, mainActivity));
        this.adWorker.o0oOoOO();
        this.adWorkers.add(this.adWorker);
        AnnotationUtils.track(SafeDecrypt.decrypt(""));
        ClockUtil.markTime(SafeDecrypt.decrypt(""));
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > TextBuilders.currentTimeAfterCheck("", "")) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
