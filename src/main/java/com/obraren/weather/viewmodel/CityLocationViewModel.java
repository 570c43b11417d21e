/*
 * Backs a city location page with LiveData for the page's weather, the cities matching a code, the
 * doubles returned by the radar request, and radar frames with bitmaps drawn from them.
 * `requestCityData` has to come before `updateCity`. `updateCity` reads the first city already
 * posted into `cityList` for the latitude and longitude it passes to `loadRadar`, and does nothing
 * else until that list is non-empty. Replies arrive in callbacks and are published with
 * `postValue`, so observers receive them on the main thread. Weather replies go to
 * `LocationResponseCallback` and the code lookup goes to `GeocodeCallback`, each given this model.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.RadarImagesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ApiClient;
import unnamed.CityDeleteManager;
import unnamed.GeocodeCallback;
import unnamed.SafeDecrypt;
import unnamed.LocationResponseCallback;

public class CityLocationViewModel extends AndroidViewModel {

    /**
     * Created lazily by `getDoubleListData`. The `loadRadar` callbacks post into it directly, so
     * it must exist before a radar reply arrives, which is why `updateCity` calls the getter
     * first.
     */
    public MutableLiveData<List<Double>> doubleListData;
    public MutableLiveData<WPageDataBean> pageData;

    public MutableLiveData<List<CityInfo>> cityList;

    public MutableLiveData<List<RadarImagesBean>> radarImages;

    /**
     * `setRadarFrames` posts into this field without creating it, so it has to be assigned before
     * that call.
     */
    public MutableLiveData<List<Bitmap>> frameList;
    public MutableLiveData<String> status;
    /**
     * Recorded by `updateCity` even when no city is loaded yet and no radar request goes out.
     */
    public String currentCityCode;

    public CityLocationViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Like the other static accessors, returns the field as raw `MutableLiveData` without creating
     * it, so the result is null until `getLocationData` has run.
     */
    public static MutableLiveData pageDataOf(CityLocationViewModel model) {
        MutableLiveData<WPageDataBean> data = model.pageData;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    /**
     * Null until `requestCityData` has created the field.
     */
    public static MutableLiveData cityListOf(CityLocationViewModel model) {
        MutableLiveData<List<CityInfo>> data = model.cityList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    /**
     * Null until `setRadarFrames` has created the field.
     */
    public static MutableLiveData radarImagesOf(CityLocationViewModel model) {
        MutableLiveData<List<RadarImagesBean>> data = model.radarImages;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return data;
    }

    public void loadWeather(String cityId) {
        // The reply is handled by `LocationResponseCallback`, which is given this model; the
        // second argument is a decrypted constant.
        ApiClient.getInstance().requestWeather(cityId, SafeDecrypt.decrypt(""), new LocationResponseCallback(this));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void loadRadar(String lat, String longitude, String label){
        // On success the payload is cast to a list of doubles and handed to `handleValues`; on
        // failure null is posted.
        ApiClient.getInstance().requestRadar(lat, longitude, label, new IResponse() {
            @Override
            public void onSuccess(Object data) {
                handleValues((List<Double>) data);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // A failed request clears the value to null, whereas an empty successful reply
                // leaves the previous value in place.
                doubleListData.postValue(null);
                long currentTime = System.currentTimeMillis();
                int target = Build.VERSION.SDK_INT;
                if (currentTime < target) {
                    System.out.println("i am a java");
                }
            }

            public void handleValues(List<Double> list) {
                // Only a non-empty list is posted. For example, a reply of [0.0, 0.4] replaces the
                // value, while an empty or null reply changes nothing.
                boolean hasNext = list != null && list.size() > 0;

                if (hasNext) {
                    if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    doubleListData.postValue(list);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public MutableLiveData<List<Double>> getDoubleListData() {
        if (doubleListData == null) {
            doubleListData = new MutableLiveData<>();
        }
        MutableLiveData<List<Double>> data = doubleListData;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }

    public MutableLiveData<WPageDataBean> getLocationData() {
        if (pageData == null) {
            pageData = new MutableLiveData<>();
        }
        return pageData;
    }

    // the weather of the place the page shows
    public void requestLocationData(String cityCode, String lat, String lng) {
        // Creates `pageData` before the request goes out, so the weather reply has a LiveData to
        // land in.
        getLocationData();
        loadWeather(cityCode);
    }

    // the saved or shipped city of that code
    public void requestCityData(String cityCode) {
        if (cityList == null) {
            cityList = new MutableLiveData<>();
        }
        // `cityList` is created before the lookup starts; the matches are handled by
        // `GeocodeCallback` with this model.
        CityDeleteManager.get(getApplication()).fetchCitiesByCode(cityCode, new GeocodeCallback(this));
    }

    public void fetchWeather(String cityCode, String lat, String lng) {
        // Forwards all three arguments unchanged to `requestLocationData`.
        requestLocationData(cityCode, lat, lng);
    }

    // the 2 hours' rain of the city chosen on the map, at its place
    public void updateCity(String cityCode) {
        currentCityCode = cityCode;
        // With no `cityList`, or an empty one, only the code is stored. Otherwise the first city's
        // coordinates are used, and the code is passed as the label.
        List<CityInfo> cities = cityList == null ? null : cityList.getValue();
        if (cities != null && !cities.isEmpty()) {
            getDoubleListData();
            loadRadar(cities.get(0).getLatitude(), cities.get(0).getLongitude(), cityCode);
        }
    }

    // each radar frame is drawn as one square whose blue deepens with the rain it holds
    public void setRadarFrames(List<RadarImagesBean> frames) {
        if (radarImages == null) {
            radarImages = new MutableLiveData<>();
        }
        // Observers of `radarImages` get the frames as given, even null; a null list still yields
        // an empty bitmap list below.
        radarImages.postValue(frames);
        List<Bitmap> bitmaps = new ArrayList<>();
        for (RadarImagesBean frame : frames == null ? Collections.<RadarImagesBean>emptyList() : frames) {
            // The alpha scales precipitation against `HEAVY_RAIN` and caps it at 255. For example,
            // zero rain gives 0 (fully clear), rain equal to `HEAVY_RAIN` gives 255, and twice
            // that would give 510, which is capped to 255.
            int alpha = (int) Math.min(255, Math.round(frame.precipitation * 255 / RadarImagesBean.HEAVY_RAIN));
            // Each frame becomes an 8 by 8 bitmap filled with one color; the RGB is fixed and only
            // the alpha varies from frame to frame.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.argb(alpha, 0x21, 0x8A, 0xFF));
            bitmaps.add(bitmap);
        }
        frameList.postValue(bitmaps);
    }
}
