/*
 * Keeps app settings in the private SharedPreferences file app_prefs: the saved location as
 * fastjson JSON, widget state and counters, and the push switches. Every read opens the file by
 * name. Every write uses apply, which updates memory at once and writes to disk in the background,
 * so a read right after a write sees the new value. Location lookups parse the saved JSON afresh
 * on each call and fall back to null or an empty string when nothing was saved or the name doesn't
 * match.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.PushSwitchBean;

public final class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_LAUNCH_TIME = "launch_time";
    public static final String LAUNCH_FLAG_KEY = "launch_flag";
    public static final String KEY_LOCATION_REPORTED = "location_reported";
    public static final String KEY_LOCATION_DISABLED = "location_disabled";
    public static final String KEY_SAVED_LOCATION = "saved_location";

    // the user turned locating off for the app
    public static boolean isDisabled(Context context) {
        // Returns false until true is stored under KEY_LOCATION_DISABLED.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_LOCATION_DISABLED, false);
    }

    public static void saveLocation(Context context, LocationModel location) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_SAVED_LOCATION, JSON.toJSONString(location)).apply();
    }

    public static boolean hasSavedLocation(Context context) {
        // Checks only that the key exists, without parsing what it holds.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(KEY_SAVED_LOCATION);
    }

    public static LocationModel getSavedLocation(Context context) {
        String saved = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SAVED_LOCATION, null);
        // Returns null if no location was ever saved; the JSON is parsed again on every call, so
        // each caller gets a new bean.
        return saved == null ? null : JSON.parseObject(saved, LocationModel.class);
    }

    // the located place's area code and name, for a page opened without a city
    public static String getCityCode(Context context) {
        LocationModel location = getSavedLocation(context);
        // Returns null when no location is saved; getCityName passes null through in the same way
        // for the POI name.
        return location == null ? null : location.getAdCode();
    }

    public static String getCityName(Context context) {
        LocationModel location = getSavedLocation(context);
        return location == null ? null : location.getPoiName();
    }

    // the city the located district lies in, shown after its name
    public static String getZone(Context context, String cityName) {
        LocationModel location = getSavedLocation(context);
        // Returns the located city only when cityName equals the saved POI name; no location, a
        // null name or a different name gives an empty string, not null.
        return location == null || cityName == null || !cityName.equals(location.getPoiName()) ? "" : location.getCity();
    }

    public static final String KEY_WIDGET_WEATHER_INFO = "widget_weather_info";
    public static final String KEY_WIDGET_ENABLED = "widget_enabled";
    public static final String KEY_WIDGET_REFRESH_TIME = "widget_refresh_time";
    public static final String KEY_LAST_RUN_TIME = "widget_offer_day";
    /**
     * A prefix that takes the slot number appended, so slot 1 is stored under
     * "widget_offer_slot_1".
     */
    public static final String KEY_SLOT_COUNT = "widget_offer_slot_";

    public static String getWidgetWeatherInfo(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_WIDGET_WEATHER_INFO, null);
    }

    public static void setWidgetWeatherInfo(Context context, String info) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_WIDGET_WEATHER_INFO, info).apply();
    }

    public static void setWidgetEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_WIDGET_ENABLED, enabled).apply();
    }

    // a weather widget is on the home screen (the 4x1 sets it when added, clears it when removed)
    public static boolean isFeatureDisabled(Context context) {
        // Returns exactly what setWidgetEnabled stored, or false if it never ran.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_WIDGET_ENABLED, false);
    }

    public static void saveWidgetRefreshTime(Context context, long time) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_WIDGET_REFRESH_TIME, time).apply();
    }

    public static long getWidgetRefreshTime(Context context) {
        // Returns 0 when no refresh time was saved.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_WIDGET_REFRESH_TIME, 0L);
    }

    public static long getLastRunTime(Context context) {
        // Stored under KEY_LAST_RUN_TIME, "widget_offer_day"; returns 0 when never set.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_RUN_TIME, 0L);
    }

    public static void setLastRunTime(Context context, long time) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_RUN_TIME, time).apply();
    }

    public static int getSlotOneCount(Context context) {
        // Count for slot 1, 0 when never set; slots 2 and 3 work the same way under their own
        // keys.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_SLOT_COUNT + 1, 0);
    }

    public static void setSlotOneCount(Context context, int count) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_SLOT_COUNT + 1, count).apply();
    }

    public static int getSlotTwoCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_SLOT_COUNT + 2, 0);
    }

    public static void setSlotTwoCount(Context context, int count) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_SLOT_COUNT + 2, count).apply();
    }

    public static int getSlotThreeCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_SLOT_COUNT + 3, 0);
    }

    public static void setSlotThreeCount(Context context, int count) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_SLOT_COUNT + 3, count).apply();
    }

    // the saved location's street, shown after the city's name in a title when that city is the located one
    public static String getTitleSuffix(Context context, String cityName) {
        // Reads the saved location directly instead of through getSavedLocation, with the same
        // parsing and a null result when nothing is saved.
        String saved = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SAVED_LOCATION, null);
        LocationModel location = saved == null ? null : JSON.parseObject(saved, LocationModel.class);
        // Matches the district or the city, not the POI name that getZone uses; no match gives
        // null, not the empty string that getZone returns.
        if (location == null || cityName == null || !(cityName.equals(location.getDistrict()) || cityName.equals(location.getCity()))) {
            return null;
        }
        return location.getStreet();
    }

    // the reminder page's lock-screen weather switch
    public static final String PREF_NAME = "weather_notice";
    public static final String KEY_ENABLED = "lock_screen_enabled";
    /**
     * The push switches are kept in app_prefs under this key, alongside the other keys, not in the
     * PREF_NAME file.
     */
    public static final String KEY_PUSH_SWITCH = "push_switch";

    // the push switches as saved, or null before any were saved
    public static PushSwitchBean getPushSwitchBean(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_PUSH_SWITCH, null);
        return json == null ? null : JSON.parseObject(json, PushSwitchBean.class);
    }

    // the push switches as saved, else all on
    public static PushSwitchBean getPushSwitch(Context context) {
        PushSwitchBean bean = getPushSwitchBean(context);
        if (bean == null) {
            // The all-on default is built fresh and never stored, so getPushSwitchBean keeps
            // returning null until savePushSwitch runs.
            bean = new PushSwitchBean();
            bean.weatherNotify = 1;
            bean.calenderNotify = 1;
            bean.holidayCountdownNotify = 1;
        }
        return bean;
    }

    public static void savePushSwitch(Context context, PushSwitchBean bean) {
        // Overwrites the whole saved bean; getPushSwitch returns it as parsed, with no defaults
        // filled in.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_PUSH_SWITCH, JSON.toJSONString(bean)).apply();
    }
}
