/*
 * Static lookups from weather types, AQI values and warning codes to drawables, colours, strings
 * and text styles. The icon methods mostly chain into getIconRes, which returns ic_weather
 * whatever it is given. The AQI, warning and title-bar colour methods do branch on their input.
 * Warning codes are split by warningPart into a two-digit type and a two-digit level, which index
 * WARNING_TYPES and WARNING_LEVELS.
 */
package unnamed;

import com.obraren.weather.R;

public class WeatherIconMapper {
    /**
     * The argument is not read, so callers may pass null, as getWeatherIconRes does.
     */
    public static int getIconRes(Integer weather) {
        return R.drawable.ic_weather;
    }

    public static int getWeatherIconRes(String weatherType, boolean night) {
        return getIconRes(null);
    }

    public static int getIconResource(String weatherType, boolean night) {
        return getWeatherIconRes(weatherType, night);
    }

    public static int getWeatherIcon(String weatherType, boolean night) {
        return getWeatherIconRes(weatherType, night);
    }

    // The background of an air quality card by the national AQI levels
    public static int getAqiBackground(int aqi) {
        // Bands use inclusive upper bounds. For example, 120 passes neither the 50 nor the 100
        // test and gets the 150 background. Anything above 300 gets the last one, and negatives
        // fall into the first.
        if (aqi <= 50) {
            return R.drawable.bg_air_ff89d674_ff48c852;
        } else if (aqi <= 100) {
            return R.drawable.bg_air_ffffd46b_ffe8a317;
        } else if (aqi <= 150) {
            return R.drawable.bg_air_ffffa26b_ffef7428;
        } else if (aqi <= 200) {
            return R.drawable.bg_air_ffff7b7b_ffe04646;
        } else if (aqi <= 300) {
            return R.drawable.bg_air_ffc07bff_ff9046e8;
        }
        return R.drawable.bg_air_ffb0707b_ff8a3e4c;
    }

    public static int getWeatherIconRes(String weatherType) {
        return R.drawable.ic_weather;
    }

    public static int getAqiIconRes(String aqi, boolean small) {
        return R.drawable.icon_airic;
    }

    public static void setWeatherIcon(android.widget.ImageView view, String weatherType) {
        view.setImageResource(getWeatherIconRes(weatherType, false));
    }

    // the title bar's colour for a weather type (or its night colour)
    public static int getBackgroundColorRes(String weatherType, boolean night) {
        // Null becomes an empty type. It matches no keyword, so the result is the day or night
        // colour.
        String type = weatherType == null ? "" : weatherType;
        // Matching is a case-sensitive substring test, and precipitation and storm come first. A
        // type containing both RAIN and FOG therefore gets the rain colour.
        if (type.contains("RAIN") || type.contains("SNOW") || type.contains("SLEET") || type.contains("STORM")) {
            return R.color.weather_title_bg_rain;
        }
        if (type.contains("DUST") || type.contains("SAND") || type.contains("HAZE") || type.contains("FOG")) {
            return R.color.weather_title_bg_dust;
        }
        // The night colour applies when night is true or the type itself ends in NIGHT, so a type
        // like CLEAR_NIGHT gets it even with night false.
        return night || type.endsWith("NIGHT") ? R.color.weather_title_bg_night : R.color.weather_title_bg_day;
    }

    /**
     * Indexed from 1 by a code's first two digits: 01 gives the first entry and 18 the last.
     * Anything outside 1 to 18 yields an empty name.
     */
    private static final String[] WARNING_TYPES = {"台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱", "雷电",
            "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风", "春季沙尘天气趋势", "沙尘"};
    /**
     * Indexed from 1 by a code's third and fourth digits, so only 01 to 04 name a level.
     */
    private static final String[] WARNING_LEVELS = {"蓝色", "黄色", "橙色", "红色"};

    /** 预警代码前两位是种类，后两位是级别 */
    public static String getWarningName(String code) {
        // For a code like "0203", the first two characters give type 2, the second entry. A null,
        // short or non-numeric code gives 0 and thus an empty name.
        int type = warningPart(code, 0);
        return type >= 1 && type <= WARNING_TYPES.length ? WARNING_TYPES[type - 1] : "";
    }

    public static String getWarningType(String code) {
        return getWarningName(code);
    }

    public static String getWarningLevel(String code) {
        // For "0203", the characters at positions 2 and 3 give level 3, the third entry. A code
        // shorter than four characters gives an empty level.
        int level = warningPart(code, 2);
        return level >= 1 && level <= WARNING_LEVELS.length ? WARNING_LEVELS[level - 1] : "";
    }

    /**
     * Parses the two characters starting at start as a decimal number. It returns 0 when the code
     * is null, too short or not numeric; for start 2, the code needs at least four characters.
     */
    private static int warningPart(String code, int start) {
        if (code == null || code.length() < start + 2) {
            return 0;
        }
        try {
            return Integer.parseInt(code.substring(start, start + 2));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getWarningBackground(String level) {
        // A String switch throws NullPointerException on a null level. Any name outside the four
        // known ones gets the unknown background.
        switch (level) {
            case "蓝色":
                return R.drawable.warning_bg_blue;
            case "黄色":
                return R.drawable.warning_bg_yellow;
            case "橙色":
                return R.drawable.warning_bg_orange;
            case "红色":
                return R.drawable.warning_bg_red;
            default:
                return R.drawable.warning_bg_unknown;
        }
    }

    public static int getWarningHeaderBackground(String level) {
        return getWarningBackground(level);
    }

    public static int getWarningIcon(String name) {
        return R.drawable.ic_warning;
    }

    /** 大号温度数字用细体 */
    public static void applyTextStyle(android.content.Context context, android.widget.TextView textView) {
        // The context is not read; a light sans-serif typeface is created on each call.
        textView.setTypeface(android.graphics.Typeface.create("sans-serif-light", android.graphics.Typeface.NORMAL));
    }

    /** 空气质量标签：文字为等级（或指数），底色随等级 */
    public static void setAirQualityStyle(android.view.View view, String aqi, boolean showLevel) {
        int value;
        try {
            // Surrounding spaces are trimmed first. Non-numeric text, including blank text,
            // returns without touching the view.
            value = Integer.parseInt(aqi.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // Only a TextView gets text; any other view gets just the background. With showLevel the
        // text is the AnnotationUtils description, otherwise the number itself.
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(showLevel ? AnnotationUtils.getAqiDescription(value) : String.valueOf(value));
        }
        // These bands differ from getAqiBackground: everything above 150 shares the red
        // background, so 180 and 400 look the same.
        view.setBackgroundResource(value <= 50 ? R.drawable.shape_50cda5_crn5 : value <= 100 ? R.drawable.warning_bg_yellow
                : value <= 150 ? R.drawable.warning_bg_orange : R.drawable.warning_bg_red);
    }

    public static void bindAirQuality(android.view.View view, String aqi, boolean showLevel) {
        setAirQualityStyle(view, aqi, showLevel);
    }

    // the weather's animation (Lottie) on the weather server, by type and day/night
    public static String getAnimationUrl(String weatherType, boolean night) {
        // Joins the client's base URL, "animation/", the type, and a _day or _night suffix. For
        // example, CLEAR at night ends in animation/CLEAR_night.json, and a null type is inserted
        // as the text null.
        return ApiClient.baseUrl() + "animation/" + weatherType + (night ? "_night" : "_day") + ".json";
    }
}
