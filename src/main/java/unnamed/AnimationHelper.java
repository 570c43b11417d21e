package unnamed;

import android.app.Application;

public final class AnimationHelper {
    public static Application application;
    public static LaunchService launchService;
    public static LaunchConfig launchConfig = new LaunchConfig();
    public static boolean firstLaunch;
    public static boolean privacyAgreed;

    public static final class LaunchConfig {
        public UpgradeConfig upgradeConfig;
    }

    public static void onFirstLaunch() {
        firstLaunch = true;
    }

    public static void onPrivacyAgreed() {
        privacyAgreed = true;
        ContentSdkInitializer.initialize(application);
        ThreadHelper.post(new FlagToggleTask(SensorsInitializer.instance));
    }

    public static NetRequest newRequest(String url) {
        return NetRequest.create(url);
    }

    public static LaunchConfig getLaunchConfig() {
        return launchConfig;
    }

    public static boolean shouldRequest(String permission) {
        return !PreferenceStore.getBoolean(permission, false);
    }

    public static void markRequested(String permission) {
        PreferenceStore.putBoolean(permission, true);
    }
}
