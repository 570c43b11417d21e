/*
 * Static helpers used across the app: request URLs built on ApiClient's base address, event
 * tracking through StatTracker, forecast date strings turned into labels, and air-quality indices
 * turned into texts, colors and rounded backgrounds. The date helpers work on fixed-width text
 * such as "yyyy-MM-dd" and "yyyy-MM-dd HH:mm". They either pick characters by position or parse
 * with a China locale. Many public methods are thin aliases of one another, so a change to
 * getHour, buildRequestUrl, track or setRoundBackground reaches all their callers at once. Apart
 * from the public flag field, the class keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

    /**
     * Plain concatenation that adds no separator, so either the base address must end in a slash
     * or the path must begin with one. buildUrl, resolveUrl and resolve all land here.
     */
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

    /**
     * Throws a NullPointerException without a message for null and does nothing otherwise;
     * validate runs the same check.
     */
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

    /**
     * Properties are flattened into the event text through HashMap.toString, so event "share" with
     * {city=a} is sent as "share {city=a}". Entry order follows the map's hashing, not insertion
     * order.
     */
    public static void track(String event, HashMap<String, Object> properties) {
        StatTracker.track(event + " " + properties);
    }

    /**
     * Copies the map because the tracking overload takes a HashMap; a null map throws from the
     * HashMap constructor.
     */
    public static void reportError(String event, Map<String, Object> properties) {
        track(event, new HashMap<>(properties));
    }

    /**
     * Copies into an ArrayList so the result can grow and shrink; a list from Arrays.asList alone
     * is fixed-size and writes through to the array.
     */
    public static <T> List<T> arrayToList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Gives the last value reached by stepping from start with a positive step without passing
     * end. For start 2, end 10, step 3: (1 - 2) % 3 = -1, which is shifted to 2, so the result is
     * 10 - 2 = 8, the last of 2, 5, 8. A zero step throws ArithmeticException from the remainder.
     */
    public static int progressionLastElement(int start, int end, int step) {
        int mod = (end % step - start % step) % step;
        return end - (mod < 0 ? mod + step : mod);
    }

    /** The hour ("HH") of a forecast time "yyyy-MM-dd HH:mm". */
    public static String getHour(String date) {
        // Null and anything shorter than "yyyy-MM-dd HH" give an empty string instead of a
        // substring exception; zero-based characters 11 and 12 are the two hour digits.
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
        // A bare "yyyy-MM-dd" becomes "MM/dd"; any other length falls back to getHour, so a full
        // forecast time gives just its "HH".
        if (date != null && date.length() == 10) {
            return date.substring(5, 7) + "/" + date.substring(8, 10);
        }
        return getHour(date);
    }

    /** 今天、明天、昨天，其余按星期（"yyyy-MM-dd"） */
    public static String formatWeekDay(String date) {
        Calendar day = Calendar.getInstance();
        try {
            // Unparsable text and null both end in an empty string. A new SimpleDateFormat per
            // call keeps concurrent callers from sharing one, which that class does not support.
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        // Both days are cut to midnight and the difference is rounded, so a 23- or 25-hour day
        // across a daylight-saving change still counts as one; tomorrow's date gives 1.
        int days = (int) Math.round((startOfDay(day) - startOfDay(today)) / 86400000.0);
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == -1) {
            return "昨天";
        }
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting one indexes this
        // Sunday-first table of names.
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long startOfDay(Calendar calendar) {
        // Works on a clone so the caller's Calendar keeps its time of day.
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static void loadImage(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public static String toHourString(String date) {
        return getHour(date);
    }

    /** The time "HH:00" of a forecast time. */
    public static String formatTime(String date) {
        // Minutes are always written as 00; a date too short to hold an hour gives ":00".
        return getHour(date) + ":00";
    }

    public static String getAqiDesc(int aqi) {
        // Bands end at 50, 100, 150, 200 and 300, and each bound is inclusive. Negatives fall in
        // the first band and anything above 300 in the last. getAqiDescription uses the same bands
        // with longer labels.
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度" : aqi <= 200 ? "中度" : aqi <= 300 ? "重度" : "严重";
    }

    public static int getAqiColor(int aqi) {
        // One fixed ARGB color per band, with the same inclusive bounds as getAqiDesc; 120, for
        // example, gets the third color.
        return Color.parseColor(aqi <= 50 ? "#FF48C852" : aqi <= 100 ? "#FFF5B400" : aqi <= 150 ? "#FFFF8A00"
                : aqi <= 200 ? "#FFFF4E4E" : aqi <= 300 ? "#FFB0287F" : "#FF7E0023");
    }

    public static void setRoundBackground(View view, int color, float radius) {
        // A new drawable is made per call, so views never share one; the single radius rounds all
        // four corners equally.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setAqiBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    /**
     * This method and getLevelText both hand the index unchanged to ViewExtensionsKt.toAqiText.
     */
    public static String formatValue(int aqi) {
        return ViewExtensionsKt.toAqiText(aqi);
    }

    public static String getLevelText(int aqi) {
        return ViewExtensionsKt.toAqiText(aqi);
    }

    // status bar icons dark on a light page
    public static void setLightStatusBar(android.app.Activity activity, boolean light) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, light);
    }

    // the soft keyboard of the given input goes away
    public static void hideKeyboard(android.content.Context context, android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the service is missing or the view is null. The token comes from
        // the view, so a detached view, which has no window token, hides nothing.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // a web link opens in the maker's web page
    public static void openLink(String url, android.content.Context context) {
        // A null context, or a null or empty URL, is ignored; otherwise the URL goes as the
        // intent's data to a web-view activity.
        if (context != null && !android.text.TextUtils.isEmpty(url)) {
            context.startActivity(new android.content.Intent(context, com.xm.ark.adcore.web.CommonWebViewActivity.class)
                    .setData(android.net.Uri.parse(url)));
        }
    }

    // whether it is night now, from the day's sunrise and sunset ("HH:mm")
    public static Boolean mergeTimes(String sunriseTime, String sunsetTime) {
        // A null or empty time for either sunrise or sunset counts as daytime.
        if (android.text.TextUtils.isEmpty(sunriseTime) || android.text.TextUtils.isEmpty(sunsetTime)) {
            return false;
        }
        String now = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(new java.util.Date());
        // String comparison orders zero-padded "HH:mm" correctly, so any time before sunrise, or
        // at or after sunset, gives true; "05:10" against a sunrise of "06:00" is true.
        return now.compareTo(sunriseTime) < 0 || now.compareTo(sunsetTime) >= 0;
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

    // one of the maker's pages, told where it was entered from
    public static void openEntrance(String page, String entrance, String source, android.content.Context context) {
        // AnimationHelper builds the link from the page and a path made of entrance and source;
        // openLink then drops it if the context is null or the link is empty.
        openLink(AnimationHelper.buildAdLink(page, new com.xm.ark.base.common.ad.SceneAdPath(entrance, source)), context);
    }

    public static void logEvent(String event) {
        track(event);
    }

    // the day of a forecast date "yyyy-MM-dd", for its lunar date
    public static java.util.Date toLunarDate(String date) {
        try {
            // Text that cannot be parsed yields the current moment instead of an error.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return new java.util.Date();
        }
    }

    // a step between reading and setting the layout's height; it changes nothing
    public static void process() {
    }

    public static float dp2px(float dp) {
        // Uses the system display density, not the app's resources, and does not round the result:
        // at density 2.0, 8 dp gives 16.0 px.
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isNotificationEnabled(android.content.Context context) {
        return LifecycleUtils.hasPermission(context);
    }

    // the lifecycle owner behind a context (an activity of the app), or null
    public static LifecycleOwner findOwner(Context context) {
        // Only a context that itself implements LifecycleOwner is returned; a wrapper around such
        // a context gives null.
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    // the search results were dragged: the keyword in view is tracked
    public static void notifyIdle(android.content.Context context, String key) {
        // The key becomes the event name through track.
        track(key);
    }

    public static <T extends androidx.lifecycle.ViewModel> T getViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<T> type) {
        // The factory is built from the application, so view models that take an Application can
        // be created; the same owner and class return the same instance on later calls.
        return new androidx.lifecycle.ViewModelProvider(owner,
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance(com.blankj.utilcode.util.Utils.getApp())).get(type);
    }
}
