package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

public final class AppPrefs {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_LAUNCH_TIME = "launch_time";
    public static final String LAUNCH_FLAG_KEY = "launch_flag";
    public static final String KEY_LOCATION_REPORTED = "location_reported";
    public static final String KEY_LOCATION_DISABLED = "location_disabled";
    public static final String KEY_SAVED_LOCATION = "saved_location";

    // the user turned locating off for the app
    public static boolean isDisabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_LOCATION_DISABLED, false);
    }

    public static void saveLocation(Context context, LocationModel location) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_SAVED_LOCATION, JSON.toJSONString(location)).apply();
    }

    public static boolean hasSavedLocation(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).contains(KEY_SAVED_LOCATION);
    }

    // the saved location's street, shown after the city's name in a title when that city is the located one
    public static String getTitleSuffix(Context context, String cityName) {
        String saved = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_SAVED_LOCATION, null);
        LocationModel location = saved == null ? null : JSON.parseObject(saved, LocationModel.class);
        if (location == null || cityName == null || !(cityName.equals(location.getDistrict()) || cityName.equals(location.getCity()))) {
            return null;
        }
        return location.getStreet();
    }
}
