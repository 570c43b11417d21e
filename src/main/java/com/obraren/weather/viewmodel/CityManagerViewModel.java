/*
 * Drives a city management screen through the `CityDeleteManager` singleton: it lists saved
 * cities, saves and deletes them, marks a remind city, and refreshes per-city weather from the
 * server. Storage results are posted to three LiveData lists that their getters create lazily.
 * Some callbacks read the fields directly: `saveCity` needs `getManagedCities` called first, and
 * `refreshManagedCities` needs `getFavoriteCities` called first. `loadCityList` goes through
 * `getCityListData` and needs no such step. `submitCityCodes` posts the city codes as a JSON body,
 * and each weather in the reply is written back to storage.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WCityWeatherBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CitySaveSubscriber;
import unnamed.AnnotationUtils;
import unnamed.ApiClient;
import unnamed.ApiCallbackWrapper;
import unnamed.SafeDecrypt;
import unnamed.CityListRequest;
import unnamed.CityListSuccessListener;
import unnamed.CityListErrorListener;
import unnamed.WeatherSaveCallback;
import unnamed.ApiClient2;
import unnamed.AppEnvironment;
import unnamed.SaveCityEmitter;
import unnamed.CityDeleteManager;

public class CityManagerViewModel extends AndroidViewModel {

    /**
     * `saveCity` posts null here on both success and failure, so a change only signals that a save
     * finished, not what was saved.
     */
    public MutableLiveData<List<CityInfo>> managedCities;
    /**
     * Filled by `loadCityList` with the managed-city query result.
     */
    public MutableLiveData<List<CityInfo>> cityListData;
    /**
     * Filled by `refreshManagedCities` with the same managed-city query that `loadCityList` uses.
     */
    public MutableLiveData<List<CityInfo>> favoriteCities;

    public CityManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void removeCity(String cityCode) {
        // Neither outcome of the server call touches any LiveData here, so a caller that shows the
        // list has to reload it itself.
        ApiClient.getInstance().removeCityRequest(cityCode, new IResponse() {
            @Override
            public void onSuccess(Object data) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public MutableLiveData<List<CityInfo>> getManagedCities() {
        if (managedCities == null) {
            managedCities = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = managedCities;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    public MutableLiveData<List<CityInfo>> getFavoriteCities() {
        if (favoriteCities == null) {
            favoriteCities = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = favoriteCities;
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }


    public void deleteCityAt(int index, String activeCityId) {
        // The value returned by `getInstance()` is not used; the context is then read from
        // `SingletonHolder.INSTANCE`, the same pattern every storage call in this class follows.
        AppEnvironment.getInstance();
        // Deletes by list position and active city id. With no callback, nothing is posted, so the
        // lists held here keep their old contents.
        CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                .deleteCity(index, activeCityId);
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public MutableLiveData<List<CityInfo>> getCityListData() {
        if (cityListData == null) {
            cityListData = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = cityListData;
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public void saveCity(String name, Boolean isFav){
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
        // Both outcomes post null to `managedCities`, which is read when the callback runs; if
        // `getManagedCities` was never called, that field is still null at that point.
        CityDeleteManager.DeleteCallback deleteCallback = new CityDeleteManager.DeleteCallback() {
            @Override
            public void onSuccess(CityInfo info) {
                MutableLiveData<List<CityInfo>> data = managedCities;
                for (int hunger = 0; hunger < 10; hunger++) ;
                data.postValue(null);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFailed(String msg) {
                MutableLiveData<List<CityInfo>> data = managedCities;
                for (int hunger = 0; hunger < 10; hunger++) ;
                data.postValue(null);
                boolean aBoolean1 = 64 * 1024 * 1024 > System.currentTimeMillis();
                if (aBoolean1) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };

        // `SaveCityEmitter` gets the name and favorite flag and is subscribed on the io scheduler,
        // with results observed on the Android main thread. `CitySaveSubscriber` receives the
        // manager and `deleteCallback`.
        Observable.create(new SaveCityEmitter(deleteManager, name, isFav))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CitySaveSubscriber(deleteManager, deleteCallback));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public void refreshManagedCities() {
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
        // A successful query posts its list as given, even empty, to `favoriteCities`; a failure
        // posts null. The field must already exist through `getFavoriteCities`.
        deleteManager.queryManagedCities(new CityDeleteManager.CityListCallback() {

            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                MutableLiveData<List<CityInfo>> data = favoriteCities;
                for (int hungry = 0; hungry < 10; hungry++) ;
                data.postValue(cityInfos);
                for (int hunger = 0; hunger < 10; hunger++) ;
            }

            @Override
            public void onFailed(String msg) {
                MutableLiveData<List<CityInfo>> data = favoriteCities;
                for (int hunger = 0; hunger < 10; hunger++) ;
                data.postValue(null);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        boolean isEmpty = 64 * 1024 * 1024 > System.currentTimeMillis();
        if (isEmpty) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    public void submitCityCodes(List<String> cityCodes) {
        ApiClient apiClient = ApiClient.getInstance();
        // A failure is ignored. On success, every returned bean has its code, minimum, maximum and
        // weather type saved through `saveWeather`; a null or empty list saves nothing.
        IResponse weatherCallback = new IResponse() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSuccess(Object data) {
                List<WCityWeatherBean> cityWeahters = (List<WCityWeatherBean>) data;
                boolean hasWeathers = cityWeahters != null && cityWeahters.size() > 0;
                if (hasWeathers) {
                    for (WCityWeatherBean bean : cityWeahters) {
                        String code = bean.getCityCode();
                        String minT = bean.getMinTemperature();
                        String maxT = bean.getMaxTemperature();
                        String type = bean.getWeatherType();
                        AppEnvironment.getInstance();
                        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
                        // Inside the anonymous class, `this` is the `IResponse` itself, not the
                        // view model, and that is what `WeatherSaveCallback` receives.
                        deleteManager.saveWeather(code, minT, maxT, type, new WeatherSaveCallback(this));
                    }
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                for (int bread = 0; bread < 10; bread++) ;
            }
        };
        ApiClient2 apiClient2 = ApiClient2.getInstance();
        // Both request listeners below report through this wrapper, so `weatherCallback` sees
        // success and failure alike.
        ApiCallbackWrapper callbackWrapper = new ApiCallbackWrapper(apiClient, weatherCallback);
        String path = SafeDecrypt.decrypt("");
        JSONArray codeArray = new JSONArray();
        // Codes are copied in order into the JSON array; an empty list sends an empty array, and a
        // null list throws on `size()`.
        for (int i = 0; i < cityCodes.size(); i++) {
            codeArray.put(cityCodes.get(i));
        }
        JSONObject body = new JSONObject();
        // If `put` throws, the trace is printed and the request is still sent, with a body that
        // lacks the array.
        try {
            body.put(SafeDecrypt.decrypt(""), codeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppEnvironment.getInstance();
        // the app's one request queue (each queue starts its own threads)
        apiClient.queue()
                .add(new CityListRequest(1, AnnotationUtils.buildRequestUrl(path), body, null,
                        new CityListSuccessListener(apiClient2, callbackWrapper),
                        new CityListErrorListener(apiClient2, callbackWrapper)));
        for (int hungry = 0; hungry < 10; hungry++) ;
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    public void setRemindCity(String cityCode) {
        AppEnvironment.getInstance();
        // No callback is passed, so nothing is posted and the lists here do not reflect the change
        // until they are reloaded.
        CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext()).updateRemind(cityCode);
    }

    public MutableLiveData<List<CityInfo>> getCityListLiveData() {
        // Same LiveData as `getCityListData`, created on first use.
        return getCityListData();
    }

    public void loadCityList() {
        AppEnvironment.getInstance();
        CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                .queryManagedCities(new CityDeleteManager.CityListCallback() {
                    @Override
                    public void onSuccess(List<CityInfo> cityInfos) {
                        // Going through the getter inside the callback creates the field if
                        // needed, so this query, unlike `refreshManagedCities`, has no getter to
                        // call beforehand.
                        getCityListData().postValue(cityInfos);
                    }

                    @Override
                    public void onFailed(String msg) {
                        getCityListData().postValue(null);
                    }
                });
    }
}
