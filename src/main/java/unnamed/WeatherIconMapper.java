package unnamed;

import com.obraren.weather.R;

public class WeatherIconMapper {
    public static int getIconRes(Integer weather) {
        return R.drawable.ic_weather;
    }
}
