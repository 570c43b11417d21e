package unnamed;

import com.obraren.weather.R;

public class WeatherIconMapper {
    public static int getIconRes(Integer weather) {
        return R.drawable.ic_weather;
    }

    public static int getWeatherIconRes(String weatherType) {
        return R.drawable.ic_weather;
    }

    public static int getAqiIconRes(String aqi, boolean small) {
        return R.drawable.icon_airic;
    }
}
