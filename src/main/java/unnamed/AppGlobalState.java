/*
 * Holds process-wide mutable state as public static fields that any class can read or write
 * directly: session flags, labels, counters, tab and tip indices, and many on/off switches for
 * ads, location, voice, theme and push. Nothing here synchronizes access, so each field is only as
 * consistent as its callers keep it. currentStarIndex is the one value loaded from
 * PreferenceStore, and that happens once, when the class is first initialized.
 */
package unnamed;

import java.util.HashMap;

public class AppGlobalState {
    /**
     * Plain HashMap, not thread-safe; CITY_NIGHT_TIME_MAP refers to this same instance.
     */
    public static HashMap<String, Boolean> sessionFlags = new HashMap<>();
    public static String localeLabel = "端内";
    public static String variantCode = "A";
    public static boolean isInitialized = false;
    public static int launchCount = 0;
    public static int tabIndex = 0;
    /**
     * Read once at class initialization; assigning this field later does not write the value back
     * to PreferenceStore from here.
     */
    public static int currentStarIndex = PreferenceStore.getInt("APP_CURRENT_STAR_INDEX");
    public static int tipIndex = 0;
    public static boolean isWeatherLoaded = false;
    public static String launchLabel = "启动";
    public static boolean isPrivacyAccepted = false;
    public static boolean isAdShown = false;
    public static boolean isTtsEnabled = true;
    public static boolean isVipUser = false;
    public static boolean isLocationReady = false;
    public static boolean isLocationGranted = false;
    public static boolean isNightMode = false;
    public static boolean isDataRefreshing = false;
    public static boolean isPendingClick = false;
    public static boolean isVoiceEnabled = false;
    public static boolean featureFlag = false;
    public static boolean needShowAd = false;
    /**
     * These three fields have no initializer and so start as false, false and 0 by Java defaults.
     */
    public static boolean coldStart;
    public static boolean adEnabled;
    public static int adShowCount;
    public static boolean webViewOpened = false;
    // the home tab: insert ads closed, ads waiting, status bar icons dark
    public static int eventCount = 0;
    public static int pendingCount = 0;
    public static boolean lightStatusBar = false;

    public static boolean launched = false;
    public static boolean realtimeWeatherChanged = false;
    /**
     * The same map object as sessionFlags, not a copy, so an entry put through either name is
     * visible through both.
     */
    public static final HashMap<String, Boolean> CITY_NIGHT_TIME_MAP = sessionFlags;
    // the push A/B values (launch config code 243 and others)
    public static boolean weatherPushEnabled = false;
    public static boolean calendarPushEnabled = false;
    public static boolean sharedFlag = false;
    public static boolean alternateFlag = false;
}
