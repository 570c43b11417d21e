package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnotationUtils {
    public static final String accessTokenKey = "access_token";
    public static boolean flag;

    public static String getAccessToken() {
        return PreferenceStore.getString(accessTokenKey);
    }

    public static String getString(String key, String defValue) {
        return DeviceInfoHelper.getSystemProperty(key, defValue);
    }

    public static String buildRequestUrl(String path) {
        return ApiClient.baseUrl() + path;
    }

    public static String buildUrl(String path) {
        return buildRequestUrl(path);
    }

    public static String resolveUrl(String path) {
        return buildRequestUrl(path);
    }

    public static String resolve(String path) {
        return buildRequestUrl(path);
    }

    public static void validate(Object value) {
        check(value);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void log(String message) {
        EventLogger.log("AnnotationUtils", message);
    }

    public static void track(String event) {
        StatTracker.track(event);
    }

    public static void track(String event, HashMap<String, Object> properties) {
        StatTracker.track(event + " " + properties);
    }

    public static void reportError(String event, Map<String, Object> properties) {
        track(event, new HashMap<>(properties));
    }

    public static <T> List<T> arrayToList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static int progressionLastElement(int start, int end, int step) {
        int mod = (end % step - start % step) % step;
        return end - (mod < 0 ? mod + step : mod);
    }

    /** The hour ("HH") of a forecast time "yyyy-MM-dd HH:mm". */
    public static String getHour(String date) {
        if (date == null || date.length() < 13) {
            return "";
        }
        return date.substring(11, 13);
    }

    public static String getHourString(String date) {
        return getHour(date);
    }

    public static String getHourText(String date) {
        return getHour(date);
    }

    public static String formatDate(String date) {
        return getHour(date);
    }

    public static String toHourString(String date) {
        return getHour(date);
    }

    /** The time "HH:00" of a forecast time. */
    public static String formatTime(String date) {
        return getHour(date) + ":00";
    }

    public static String getAqiDesc(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度" : aqi <= 200 ? "中度" : aqi <= 300 ? "重度" : "严重";
    }

    public static int getAqiColor(int aqi) {
        return Color.parseColor(aqi <= 50 ? "#FF48C852" : aqi <= 100 ? "#FFF5B400" : aqi <= 150 ? "#FFFF8A00"
                : aqi <= 200 ? "#FFFF4E4E" : aqi <= 300 ? "#FFB0287F" : "#FF7E0023");
    }

    public static void setRoundBackground(View view, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setAqiBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    /** 空气质量指数的等级说明 */
    public static String getAqiDescription(int aqi) {
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    public static void logEvent(String event) {
        track(event);
    }
}
