package unnamed;

import com.obraren.weather.R;

public class WeatherIconMapper {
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
}
