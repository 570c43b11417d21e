package unnamed;

// the preferences file where the chosen city is kept for the widgets and notifications
public final class WeatherPrefKeys {
    public static final String SP_NAME = "weather_city";
    public static final String SP_KEY_CITY_CODE = "city_code";
    public static final String SP_KEY_CITY_NAME = "city_name";
}
