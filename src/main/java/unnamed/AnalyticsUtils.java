package unnamed;

import android.text.TextUtils;

public final class AnalyticsUtils {
    public static final String launchedKey = "launched";
    public static final String agreedPrivacyKey = "agreed_privacy";
    public static final String privacyAgreedKey = "privacy_agreed";
    public static final String firstLoginKey = "first_login";
    public static final String foregroundEvent = "app_foreground";

    public static boolean adDisabled;
    public static boolean userConfigEnabled;
    public static boolean suppressed;
    public static boolean limited;
    public static boolean reviewMode;
    public static boolean liteMode;

    // whether the user has tapped the start-up ad or an unlock ad (no ad shows, so nothing sets them)
    public static boolean clickedStartupAd;
    public static boolean clickedUnlockAd;

    // the radar page's advanced location, unlocked for good or for a while (nothing unlocks it)
    public static boolean permanentUnlocked;
    public static long timedUnlockUntil;

    public static boolean isPermanentUnlocked() {
        return permanentUnlocked;
    }

    public static boolean isTimedUnlocked() {
        return System.currentTimeMillis() < timedUnlockUntil;
    }

    public static boolean hasClickStartupAd() {
        return clickedStartupAd;
    }

    public static boolean hasClickUnlockAd() {
        return clickedUnlockAd;
    }

    // the maker's backend puts a build under review into review mode; here the setting weather.review does
    public static boolean isReviewMode() {
        return reviewMode || Boolean.getBoolean("weather.review");
    }

    public static boolean isLiteMode() {
        return liteMode;
    }

    public static boolean hasUser() {
        return !TextUtils.isEmpty(AnnotationUtils.getAccessToken());
    }

    public static boolean needsAgreement() {
        return true;
    }

    public static String getUserTag() {
        return "";
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static boolean isLimited() {
        return limited;
    }

    public static boolean isReviewing() {
        return isReviewMode();
    }

    public static boolean isRestricted() {
        return isLimited();
    }

    public static boolean isAdDisabled() {
        return adDisabled;
    }

    // membership and the ad-free pass (nobody has either)
    public static boolean isVip() {
        return VipHelper.isVip();
    }

    public static boolean isAdFree() {
        return VipHelper.isAdFree();
    }

    public static void onEvent(String event, String key1, String value1, String key2, String value2) {
        AnalyticsHelper.trackEventWithProperties(event, key1, value1, key2, value2);
    }

    public static void setLaunched(boolean launched) {
        PreferenceStore.putBoolean(launchedKey, launched);
    }

    public static String getAgreedPrivacy() {
        return PreferenceStore.getString(agreedPrivacyKey);
    }

    public static void setAgreedPrivacy(String version) {
        PreferenceStore.putString(agreedPrivacyKey, version);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        PreferenceStore.putBoolean(privacyAgreedKey, agreed);
    }

    public static boolean getConfigState() {
        return userConfigEnabled;
    }

    public static void setFirstLogin(Boolean firstLogin) {
        PreferenceStore.putBoolean(firstLoginKey, firstLogin);
    }

    public static boolean isNewUser() {
        return PreferenceStore.getBoolean(firstLoginKey, true);
    }

    public static void trackForeground() {
        StatTracker.track(foregroundEvent);
    }

    // the maker's test build (device id shown on the home tab) and release build (settings button hidden)
    public static boolean testMode;
    public static boolean releaseBuild = true;

    public static boolean isTestMode() {
        return testMode;
    }

    // the lite variant leaves out the reminder page's lock-screen and system-notification rows
    public static boolean isSupported() {
        return liteMode;
    }

    public static boolean isReleaseBuild() {
        return releaseBuild;
    }

    // the launch module's answer whether other modules' tools may run (allowed until it says otherwise)
    public static boolean allowed = true;

    public static boolean isAllowed() {
        return allowed;
    }

    public static void setAllowed(boolean value) {
        allowed = value;
    }

    // the channel prejudgement's answer: a natural channel, the channel activated with, and whether it was
    public static final String natureChannelKey = "nature_channel";
    public static final String activityChannelKey = "activity_channel";
    public static final String activatedKey = "channel_activated";

    public static void setNatureChannel(boolean natureChannel) {
        PreferenceStore.putBoolean(natureChannelKey, natureChannel);
    }

    public static void saveActivityChannel(String channel) {
        PreferenceStore.putString(activityChannelKey, channel);
    }

    public static boolean hasActivated() {
        return PreferenceStore.getBoolean(activatedKey, false);
    }

    public static void setActivated(boolean activated) {
        PreferenceStore.putBoolean(activatedKey, activated);
    }
}
