package unnamed;

public final class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_LAUNCH_TIME = "launch_time";
    public static final String LAUNCH_FLAG_KEY = "launch_flag";
}
