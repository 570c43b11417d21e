/*
 * Implements CityDeleteManager.DeleteCallback with empty handlers. The IResponse it holds is
 * stored but not called here.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;

public class WeatherSaveCallback implements CityDeleteManager.DeleteCallback {
    public final IResponse response;

    public WeatherSaveCallback(IResponse response) {
        this.response = response;
    }

    @Override
    public void onSuccess(CityInfo info) {
    }

    @Override
    public void onFailed(String msg) {
    }
}
