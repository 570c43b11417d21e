/*
 * Observer that ignores the received string and reloads WeatherVoiceFragment from the cached
 * location. It copies the POI name and area code into the fragment and then calls initData. With
 * no cached location, nothing changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.obraren.location.bean.LocationModel;
import com.obraren.weathervoice.WeatherVoiceFragment;

/**
 * 收到通知后，读取缓存的定位并重新加载数据
 */
public final class WeatherVoiceLocationObserver implements Observer<String> {
	public final WeatherVoiceFragment fragment;

	public WeatherVoiceLocationObserver(WeatherVoiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(String s) {
		WeatherVoiceFragment.Companion companion = WeatherVoiceFragment.Companion;
		WeatherVoiceFragment this_ = fragment;
		Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
		
		LocationModel locationModel = LocationCache.getCachedLocation();
        if (locationModel != null) {
            String poiName = locationModel.getPoiName();
            // A cached location without a POI name throws here and never reaches initData. adCode
            // is copied without a check.
            Intrinsics.checkNotNullExpressionValue(poiName, SafeDecrypt.decrypt(""));
            this_.poiName = poiName;
            this_.adCode = locationModel.getAdCode();
            this_.initData();
        }
	}
}
