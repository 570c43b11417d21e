/*
 * Runs launch-time ad logic for the main activity while its launch is not yet marked done. It asks
 * the activity's ad launcher whether an ad may show, and a missing launcher counts as yes. When
 * allowed, it flags a cold start, records an event and, if the ad strategy is enabled, picks a
 * loadAd call by the activity's current channel. The channel groups are tested in order and any
 * unmatched channel falls to a default load. One group is throttled by a ten-minute window since a
 * stored launch time. launchDone is set afterwards, except when that throttle leaves early, so a
 * later run can try again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.starbaba.template.module.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainLaunchTask implements Runnable {
    /**
     * Activity whose launchDone flag, adLauncher and current channel drive every decision in run.
     */
    public final MainActivity activity;

    @Override
    public final void run() {

        boolean canShow;

        MainActivity mainActivity = this.activity;
        int requestIndex = MainActivity.REQUEST_INDEX;
        Intrinsics.checkNotNullParameter(mainActivity, SafeDecrypt.decrypt(""));
        AdLauncher adLauncher;

        // The labelled block lets the throttled branch leave with break launch, which skips the
        // launchDone assignment and the rest of the block.
        launch: {
            if (!mainActivity.launchDone) {
                SafeDecrypt.decrypt("");
                Intrinsics.stringPlus(SafeDecrypt.decrypt(""), PreferenceStore.getInt(SafeDecrypt.decrypt("")));
                adLauncher = mainActivity.adLauncher;
                // With no launcher the code proceeds as if showing is allowed, but each loadAd
                // below has its own null check, so no ad is requested.
                if (adLauncher == null) {
                    canShow = true;
                } else {
                    canShow = adLauncher.canShowAd;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                SafeDecrypt.decrypt("");
                Intrinsics.stringPlus(SafeDecrypt.decrypt(""), canShow);
                if (canShow) {
                    // The cold-start flag and the tracked event are set before any channel test,
                    // and also when the ad strategy is disabled.
                    AppGlobalState.coldStart = true;
                    AnnotationUtils.track(SafeDecrypt.decrypt(""));
                    SafeDecrypt.decrypt("");
                    String statTag = SafeDecrypt.decrypt("");
                    AdStrategy adStrategy = AdStrategy.INSTANCE;
                    Intrinsics.stringPlus(statTag, AdStrategy.enabled);

                    // When the strategy is disabled no ad is loaded, but launchDone is still set
                    // below.
                    if (AdStrategy.enabled) {
                        String[] channels = new String[2];
                        String firstChannel = SafeDecrypt.decrypt("");
                        int waitIndex = 0;
                        channels[0] = firstChannel;
                        channels[1] = SafeDecrypt.decrypt("");
                        // All three conditions must hold: the channel is listed, the stored
                        // counter is below 2 and ads are enabled. If any fails, the channel is
                        // tested against the later groups, ending in the default branch.
                        if (CollectionUtils2.asList(channels).contains(mainActivity.getCurrentChannel())
                                && PreferenceStore.getInt(SafeDecrypt.decrypt("")) < 2
                                && AppGlobalState.adEnabled) {
                            AdLauncher launcher = mainActivity.adLauncher;
                            if (launcher != null) {
                                launcher.loadAd(mainActivity, SafeDecrypt.decrypt(""));
                            }
                        } else if (CollectionUtils2.asList(new String[]{SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt("")}).contains(mainActivity.getCurrentChannel())) {
                            AdLauncher launcher = mainActivity.adLauncher;
                            if (launcher != null) {
                                launcher.loadAd(mainActivity, SafeDecrypt.decrypt(""));
                            }
                        } else if (CollectionUtils2.asList(new String[]{SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt("")}).contains(mainActivity.getCurrentChannel())) {
                            AppEnvironment.getInstance();
                            Context appContext = AppEnvironment.SingletonHolder.INSTANCE.getContext();
                            // Mode 0 is Context.MODE_PRIVATE. A missing stored time reads as 0, so
                            // the elapsed time is far above the window and the ad loads.
                            SharedPreferences prefs = appContext.getSharedPreferences(AppPrefs.PREFS_NAME, 0);
                            Long lastTime = prefs.getLong(AppPrefs.KEY_LAUNCH_TIME, 0L);

                            for (int loop = 0; loop < 10; loop++) {
                            }
                            long currentTime = System.currentTimeMillis();
                            Intrinsics.checkNotNullExpressionValue(lastTime, SafeDecrypt.decrypt(""));
                            // 10分钟
                            long expire = 10 * 60 * 1000;
                            // Example: a launch stored 300000 ms ago gives 300000 < 600000, so the
                            // block is left without loading; 700000 ms ago passes and the ad
                            // loads. A stored time later than now gives a negative difference and
                            // is also treated as recent.
                            if (currentTime - lastTime < expire) {
                                SafeDecrypt.decrypt("");
                                SafeDecrypt.decrypt("");

                                for (; waitIndex < 10; waitIndex++) {
                                }
                                // launched recently: leave without marking the launch as done
                                break launch;
                            }
                            AdLauncher launcher = mainActivity.adLauncher;
                            if (launcher != null) {
                                launcher.loadAd(mainActivity, SafeDecrypt.decrypt(""));
                            }
                        } else if (CollectionUtils2.asList(new String[]{SafeDecrypt.decrypt(""),
                                SafeDecrypt.decrypt("")}).contains(mainActivity.getCurrentChannel())) {
                            SafeDecrypt.decrypt("");
                            SafeDecrypt.decrypt("");
                            AdLauncher launcher = mainActivity.adLauncher;
                            if (launcher != null) {
                                launcher.loadAd(mainActivity, SafeDecrypt.decrypt(""));
                            }
                        } else {
                            // Default branch for any channel not found in the groups above.
                            AdLauncher launcher = mainActivity.adLauncher;
                            if (launcher != null) {
                                launcher.loadAd(mainActivity, SafeDecrypt.decrypt(""));
                            }
                        }
                    }

                    // Reached on every allowed path except the throttled break, so once set, later
                    // runs skip the whole block.
                    mainActivity.launchDone = true;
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

    /**
     * Keeps the activity that run reads and updates.
     */
    public MainLaunchTask(MainActivity activity) {
        this.activity = activity;
    }
}
