/*
 * Sets up process-wide state when the app starts. It records the launch time, initialises
 * utilities, registers activity lifecycle callbacks, and stores this application in several static
 * holders. It then runs AppInitializer and configures crash reporting from a shared preference.
 */
package com.starbaba.template.application;

import android.app.Application;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.starbaba.launch.SdkLaunchService;

import unnamed.AnimationHelper;
import unnamed.AppActivityLifecycleCallbacks;
import unnamed.AppContextProvider2;
import unnamed.AppEnvironment;
import unnamed.AppInitializer;
import unnamed.CrashReportSetup;

public class BaseApplication extends Application {
    public int activityCount;
    /**
     * -1 means no stop has been recorded yet; setLastStopTime replaces it.
     */
    public long lastStopTime = -1;
    public long launchTime;
    private CrashReportSetup crashReportSetup;

    public static int getActivityCount(BaseApplication application) {
        return application.activityCount;
    }

    public static void setLastStopTime(BaseApplication application, long time) {
        application.lastStopTime = time;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        launchTime = System.currentTimeMillis();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks(this));
        // The holders are filled before AppInitializer runs, so its onCreate can already reach the
        // application through them.
        AnimationHelper.application = this;
        AppContextProvider2.application = this;
        AppEnvironment.getInstance().appContext = this;
        AppEnvironment.getInstance().application = this;
        AnimationHelper.launchService = new SdkLaunchService();
        new AppInitializer(this).onCreate();
        // Kept in a field because shared preferences hold change listeners only weakly; without
        // this reference the listener could be garbage-collected.
        crashReportSetup = new CrashReportSetup();
        crashReportSetup.context = this;
        crashReportSetup.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        crashReportSetup.preferences.registerOnSharedPreferenceChangeListener(crashReportSetup);
        // Crash reporting starts when the flag is true or has never been stored, since the default
        // passed here is true.
        if (crashReportSetup.preferences.getBoolean(CrashReportSetup.PREF_KEY, true)) {
            crashReportSetup.initCrashReporting();
        }
    }
}
