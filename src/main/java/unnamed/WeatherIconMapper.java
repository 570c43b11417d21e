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

    // The background of an air quality card by the national AQI levels
    public static int getAqiBackground(int aqi) {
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
}
