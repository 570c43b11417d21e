/*
 * Passes the place's weather, or the failure message, on to the view model's LiveData with
 * postValue, so either callback may arrive on any thread.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.viewmodel.CityLocationViewModel;

// the weather of the radar page's place into its model
public class LocationResponseCallback implements IResponse<WPageDataBean> {
    public final CityLocationViewModel viewModel;

    public LocationResponseCallback(CityLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(WPageDataBean data) {
        viewModel.getLocationData().postValue(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The failure code is ignored. The message is posted only when status exists; otherwise
        // the failure leaves no trace.
        if (viewModel.status != null) {
            viewModel.status.postValue(msg);
        }
    }
}
