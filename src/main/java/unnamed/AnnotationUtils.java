package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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

    public static <T> List<T> arrayToList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static int progressionLastElement(int start, int end, int step) {
        int mod = (end % step - start % step) % step;
        return end - (mod < 0 ? mod + step : mod);
    }

    public static String formatValue(int aqi) {
        return ViewExtensionsKt.toAqiText(aqi);
    }

    public static String getLevelText(int aqi) {
        return ViewExtensionsKt.toAqiText(aqi);
    }
}
