package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.RadarImagesBean;
import com.obraren.weather.viewmodel.CityLocationViewModel;

import java.util.List;

// the radar frames of the city: into the page's model; a failure is the page's status
public class ViewModelCallback implements IResponse<List<RadarImagesBean>> {
    public final CityLocationViewModel viewModel;

    public ViewModelCallback(CityLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<RadarImagesBean> frames) {
        viewModel.setRadarFrames(frames);
    }

    @Override
    public void onFailure(String code, String msg) {
        viewModel.status.postValue(msg);
    }
}
