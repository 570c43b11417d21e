/*
 * Network callback for the local city page: a non-null city list becomes the province adapter's
 * data, while a null list or a failure leaves the adapter as it is.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.citymanager.AddLocalCityActivity;

import java.util.List;

public class CityRequestCallback implements IResponse<List<CityInfo>> {
    public final AddLocalCityActivity activity;

    public CityRequestCallback(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CityInfo> cities) {
        if (cities != null) {
            activity.provAdapter.setData(cities);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
