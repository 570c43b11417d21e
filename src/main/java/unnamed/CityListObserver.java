/*
 * Observes a city list in one of two modes chosen by the constructor. With a QueryMyCityHolder, it
 * pushes copies of the list to the holder and its city adapter and hands the list to the widget
 * adapter. With a GreatWeatherFragment, it overwrites the first city with cached location data and
 * saves that location. It then stores the list and current index in the fragment's static fields,
 * posts channel events, persists the selected city and ends with onCityQueryFinished.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

public class CityListObserver implements Observer {
    /**
     * Exactly one of fragment and holder is non-null, and onChanged branches on holder.
     */
    public final GreatWeatherFragment fragment;
    public final com.obraren.weather.fragment.holder.QueryMyCityHolder holder;

    // the query tab's "my cities": the saved cities as cards and in the widget city menu
    public CityListObserver(com.obraren.weather.fragment.holder.QueryMyCityHolder holder) {
        this.fragment = null;
        this.holder = holder;
    }

    public CityListObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
        this.holder = null;
    }

    @Override
    public void onChanged(Object value) {
        if (holder != null) {
            // A null value is treated as an empty list, and the holder and city adapter each
            // receive their own ArrayList copy.
            List<com.obraren.database.bean.CityInfo> cities = value == null ? new java.util.ArrayList<>() : (List<com.obraren.database.bean.CityInfo>) value;
            holder.setCityList(new java.util.ArrayList<>(cities));
            holder.getCityAdapter().setCityList(new java.util.ArrayList<>(cities));
            holder.getCityAdapter().notifyDataSetChanged();
            holder.getWidgetAdapter().setData(cities);
            return;
        }
        List<CityInfoBean> cityList = (List<CityInfoBean>) value;
        // Updates are dropped while the fragment is not attached, and a null list also skips
        // onCityQueryFinished.
        if (!fragment.isAdded()) {
            return;
        }
        JSON.toJSONString(cityList);
          if(cityList != null) {
            if (cityList.size() > 0) {
                LocationModel locationModel = LocationCache.getCachedLocation();
                JSON.toJSONString(locationModel);
                if(locationModel != null) {
                    // The first entry stands for the located city: its code, name, province and
                    // district come from the cached location. The name falls back from POI name to
                    // street to an empty string.
                    cityList.get(0).setCitycode(locationModel.getAdCode());
                    String poiName = !TextUtils.isEmpty(locationModel.getPoiName()) ? locationModel.getPoiName() :
                            !TextUtils.isEmpty(locationModel.getStreet()) ? locationModel.getStreet() : "";
                    cityList.get(0).setNamecn(poiName);
                    cityList.get(0).setProvince(locationModel.getProvince());
                    cityList.get(0).setDistrictcn(locationModel.getDistrict());
                }
                // Whether or not a cached location existed, a location is rebuilt from the first
                // entry so the saved location matches the shown data. The entry's district fills
                // both the city and district fields.
                if (locationModel == null) locationModel = new LocationModel();
                locationModel.setProvince(cityList.get(0).getProvince());
                locationModel.setCity(cityList.get(0).getDistrictcn());
                locationModel.setDistrict(cityList.get(0).getDistrictcn());
                locationModel.setPoiName(cityList.get(0).getNamecn());
                GreatWeatherFragment.getLocationHandler(fragment).saveLocation(locationModel, SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                GreatWeatherFragment.setShowEmpty(fragment, false);
                GreatWeatherFragment.cityInfoList = cityList;
                // With selectLastCity set, the index jumps to the last entry; for example, 4
                // cities gives index 3.
                if(fragment.selectLastCity == true) {
                    GreatWeatherFragment.currentIndex = GreatWeatherFragment.cityInfoList.size() -1;
                }
                GreatWeatherFragment.updateCityList(fragment, cityList);
                if (fragment.needVoiceBroadcast) {
                    SpeechPlayer.getInstance().clearListeners();
                    fragment.needVoiceBroadcast = false;
                    EventBusHub.getInstance().getChannel(SafeDecrypt.decrypt("")).postValue(null);
                }
                EventBusHub.getInstance().getChannel(SafeDecrypt.decrypt("")).postValue(null);
                // Persist the currently selected city
                CityPrefs.INSTANCE.saveCity(GreatWeatherFragment.cityInfoList.get(GreatWeatherFragment.currentIndex).getNamecn(), GreatWeatherFragment.cityInfoList.get(GreatWeatherFragment.currentIndex).getCitycode());
            } else {
                GreatWeatherFragment.setShowEmpty(fragment, true);
            }

            fragment.onCityQueryFinished();
        }
    }
}
