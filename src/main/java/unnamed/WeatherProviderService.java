package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.arouter.IWeatherService;

@Route(path = "/weather/provider/WeatherProviderService")
public class WeatherProviderService implements IWeatherService {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
