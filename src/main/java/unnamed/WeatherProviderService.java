/*
 * Routed service that fetches page data for every saved city in CityStore order, one request at a
 * time, and hands the full list to the caller. loadNext uses the list's current size as the index
 * of the next city. Each success appends a page and recurses until the sizes match. The first
 * failure stops the chain and is the only error reported.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.arouter.IWeatherService;
import com.obraren.tools.bean.WPageDataBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/weather/provider/WeatherProviderService")
public class WeatherProviderService implements IWeatherService {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void loadSavedCitiesWeather(IResponse<List<WPageDataBean>> callback) {
        loadNext(CityStore.getCities(), new ArrayList<>(), callback);
    }

    private void loadNext(List<CityInfo> cities, List<WPageDataBean> pages, IResponse<List<WPageDataBean>> callback) {
        // An empty city list succeeds at once with an empty list. With three cities, the callback
        // fires after the third page is added.
        if (pages.size() == cities.size()) {
            callback.onSuccess(pages);
            return;
        }
        ApiClient.getInstance().requestPage(null, cities.get(pages.size()).cityCode, new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean page) {
                pages.add(page);
                loadNext(cities, pages, callback);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }
}
