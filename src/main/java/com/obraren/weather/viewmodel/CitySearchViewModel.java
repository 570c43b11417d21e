/*
 * Serves city search plus a province, city and district picker, both over city data held by the
 * `CityDeleteManager` singleton. Name searches send a single condition, the typed name joined with
 * a decrypted constant, and post outcomes to `pairResults`, `cityResults` or `namedResults`. These
 * callbacks use the static accessors, which do not create fields, so the matching getter must run
 * first. The picker runs on a background thread through `ThreadHelper` and rescans `getAllCities`
 * each time. `loadInitial` lists provinces, `search` opens a province and `searchCity` opens a
 * city, each ending in `postLevel`.
 */
package com.obraren.weather.viewmodel;

import android.os.Build;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.CitySearchObserver;
import unnamed.SearchCityEmitter;
import unnamed.SafeDecrypt;
import unnamed.CityRefreshCallback;
import unnamed.AppEnvironment;
import unnamed.CityDeleteManager;
import unnamed.ThreadHelper;

public class CitySearchViewModel extends ViewModel {

    /**
     * Filled by `searchAllCities`.
     */
    public MutableLiveData<List<CityInfo>> searchList;
    /**
     * Filled by `searchNamedCities` with the typed name paired with its matches, or null.
     */
    public MutableLiveData<Pair<String, List<CityInfo>>> pairResults;
    /**
     * `fetchCitiesByName` posts null here on failure; its success path hands the matches to
     * `CityRefreshCallback` instead.
     */
    public MutableLiveData<Pair<String, List<CityInfo>>> namedResults;
    /**
     * Filled by `findCitiesByName`.
     */
    public MutableLiveData<List<CityInfo>> cityResults;
    public MutableLiveData<List<CityInfo>> nearbyCities;

    /**
     * Returns the field as raw `MutableLiveData` without creating it, so a callback posting
     * through it needs `getSearchList` called earlier; the other three accessors have the same
     * rule for their getters.
     */
    public static MutableLiveData searchListOf(CitySearchViewModel model) {
        MutableLiveData<List<CityInfo>> data = model.searchList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return data;
    }

    public static MutableLiveData namedResultsOf(CitySearchViewModel model) {
        MutableLiveData<Pair<String, List<CityInfo>>> data = model.namedResults;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }

    public static MutableLiveData cityResultsOf(CitySearchViewModel model) {
        MutableLiveData<List<CityInfo>> data = model.cityResults;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public static MutableLiveData pairResultsOf(CitySearchViewModel model) {
        MutableLiveData<Pair<String, List<CityInfo>>> data = model.pairResults;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public MutableLiveData<List<CityInfo>> getSearchList() {
        if (searchList == null) {
            searchList = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = searchList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    /**
     * `SearchCityEmitter` is subscribed on the io scheduler and observed on the main thread.
     * `CitySearchObserver` gets the manager and the callback.
     */
    public void searchAllCities() {
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
        CityDeleteManager.CityListCallback callback = new CityDeleteManager.CityListCallback() {
            @Override
            public void onFailed(String msg) {
                CitySearchViewModel.searchListOf(CitySearchViewModel.this).postValue(null);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                // Only a non-empty result is posted, so an empty one leaves the previous list in
                // place; a failure, by contrast, posts null.
                boolean hasCities = cityInfos != null && cityInfos.size() > 0;
                if (hasCities) {
                    CitySearchViewModel.searchListOf(CitySearchViewModel.this).postValue(cityInfos);
                }
                for (int depression = 0; depression < 10; depression++) ;
            }
        };
        Observable.create(new SearchCityEmitter(deleteManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CitySearchObserver(deleteManager, callback));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void saveLocation(LocationModel model) {
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
        // The city is added with the ad code, province, district, POI name and a false flag.
        // Neither callback posts anything, so no LiveData here changes.
        deleteManager.addCity(model.getAdCode(), model.getProvince(), model.getDistrict(),
                model.getPoiName(), Boolean.FALSE,
                new CityDeleteManager.DeleteCallback() {
                    @Override
                    public void onSuccess(CityInfo info) {
                        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                        boolean hasNext = 64 * 1024 * 1024 > System.currentTimeMillis();
                        if (hasNext) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
        );
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void searchNamedCities(String name) {
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());

        // Holds a single condition, the name followed by a decrypted constant; the same shape is
        // used by `findCitiesByName` and `fetchCitiesByName`.
        String[] conditions = new String[]{
                name + SafeDecrypt.decrypt("")
        };

        deleteManager.searchCities(conditions, new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                // A match is paired with the typed name so the observer knows which query it
                // answers. An empty result and a failure both post null.
                if (cityInfos != null && cityInfos.size() > 0) {
                    CitySearchViewModel.pairResultsOf(CitySearchViewModel.this).postValue(new Pair<>(name, cityInfos));
                } else {
                    CitySearchViewModel.pairResultsOf(CitySearchViewModel.this).postValue(null);
                }
                for (int hungry = 0; hungry < 10; hungry++) ;
            }

            @Override
            public void onFailed(String msg) {
                CitySearchViewModel.pairResultsOf(CitySearchViewModel.this).postValue(null);
                boolean hasNext = Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT;
                if (hasNext) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    public void findCitiesByName(String cityName){
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());

        String[] conditions = new String[]{
                cityName + SafeDecrypt.decrypt("")
        };

        // The same pattern as `searchNamedCities`, except that the list is posted without the
        // name; empty, null and failure all give null.
        deleteManager.findCities(conditions, new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                if(cityInfos != null && cityInfos.size() > 0){
                    CitySearchViewModel.cityResultsOf(CitySearchViewModel.this).postValue(cityInfos);
                }else{
                    CitySearchViewModel.cityResultsOf(CitySearchViewModel.this).postValue(null);
                }
                if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailed(String msg) {
                CitySearchViewModel.cityResultsOf(CitySearchViewModel.this).postValue(null);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public MutableLiveData<List<CityInfo>> getNearbyCities() {
        if (nearbyCities == null) {
            nearbyCities = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = nearbyCities;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }

    public MutableLiveData<Pair<String, List<CityInfo>>> getNamedResults() {
        if (namedResults == null) {
            namedResults = new MutableLiveData<>();
        }
        MutableLiveData<Pair<String, List<CityInfo>>> data = namedResults;
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public MutableLiveData<List<CityInfo>> getCityResults() {
        if (cityResults == null) {
            cityResults = new MutableLiveData<>();
        }
        MutableLiveData<List<CityInfo>> data = cityResults;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return data;
    }

    public void fetchCitiesByName(String cityName) {
        AppEnvironment.getInstance();
        CityDeleteManager deleteManager = CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());

        String[] conditions = new String[]{
                cityName + SafeDecrypt.decrypt("")
        };

        // Success posts nothing directly. It starts a managed-city query and hands this model, the
        // found cities and the name to `CityRefreshCallback`; only a failure posts to
        // `namedResults`.
        deleteManager.fetchCities(conditions, new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                AppEnvironment.getInstance();
                CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                        .queryManagedCities(new CityRefreshCallback(CitySearchViewModel.this, cityInfos, cityName));
                for (int hungry = 0; hungry < 10; hungry++) ;
                for (int depression = 0; depression < 10; depression++) ;
            }

            @Override
            public void onFailed(String msg) {
                CitySearchViewModel.namedResultsOf(CitySearchViewModel.this).postValue(null);
                if (64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public MutableLiveData<Pair<String, List<CityInfo>>> getPairResults() {
        if (pairResults == null) {
            pairResults = new MutableLiveData<>();
        }
        MutableLiveData<Pair<String, List<CityInfo>>> data = pairResults;
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    // the province-by-province picker of the query tab, over the shipped city list
    public MutableLiveData<List<CityInfo>> pickerCities;
    public MutableLiveData<Pair<String, List<CityInfo>>> pendingCities;
    /**
     * `postLevel` pairs the name just opened with the list it produced.
     */
    public MutableLiveData<Pair<String, List<CityInfo>>> pickerResult;

    public MutableLiveData<List<CityInfo>> cityListLiveData() {
        if (pickerCities == null) {
            pickerCities = new MutableLiveData<>();
        }
        return pickerCities;
    }

    public MutableLiveData<Pair<String, List<CityInfo>>> pendingCitiesLiveData() {
        if (pendingCities == null) {
            pendingCities = new MutableLiveData<>();
        }
        return pendingCities;
    }

    public MutableLiveData<Pair<String, List<CityInfo>>> resultLiveData() {
        if (pickerResult == null) {
            pickerResult = new MutableLiveData<>();
        }
        return pickerResult;
    }

    /**
     * Each picker step calls this again and reads `getAllCities` afresh, so it always scans the
     * full list held by the manager.
     */
    public CityDeleteManager shippedCities() {
        AppEnvironment.getInstance();
        return CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext());
    }

    // the provinces
    public void loadInitial() {
        // Builds one entry per province, in order of first appearance; `HashSet.add` returns false
        // for a province already seen. For example, cities in A, A, B give [A, B]. Each entry
        // carries the province name in `district_cn` too, the field the city entries use for their
        // names.
        ThreadHelper.runOnBackground(() -> {
            List<CityInfo> provinces = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (CityInfo city : shippedCities().getAllCities()) {
                if (seen.add(city.province)) {
                    CityInfo province = new CityInfo();
                    province.province = city.province;
                    province.district_cn = city.province;
                    provinces.add(province);
                }
            }
            cityListLiveData().postValue(provinces);
        });
    }

    // a province opens its cities (a province of one city, its districts)
    public void search(String name) {
        // Collects the distinct `district_cn` values of every city in the named province. If there
        // is exactly one, that level is skipped and its districts are listed instead; otherwise
        // the city list is posted under the province name. For example, cities X, Y give the pair
        // (P, [X, Y]), while a province whose cities all share one `district_cn` goes straight to
        // `postDistricts`. No match posts an empty list.
        ThreadHelper.runOnBackground(() -> {
            List<CityInfo> cities = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (CityInfo city : shippedCities().getAllCities()) {
                if (name.equals(city.province) && seen.add(city.district_cn)) {
                    CityInfo level = new CityInfo();
                    level.province = city.province;
                    level.district_cn = city.district_cn;
                    cities.add(level);
                }
            }
            if (cities.size() == 1) {
                postDistricts(cities.get(0).district_cn);
            } else {
                postLevel(name, cities);
            }
        });
    }

    // a city opens its districts; any other name is a province
    public void searchCity(String name) {
        ThreadHelper.runOnBackground(() -> {
            for (CityInfo city : shippedCities().getAllCities()) {
                // Matches a city only when its `district_cn` differs from its province. A one-city
                // province such as `district_cn` P in province P therefore falls through to
                // `search(P)`, which finds the single entry and lists its districts anyway.
                if (name.equals(city.district_cn) && !name.equals(city.province)) {
                    postDistricts(name);
                    return;
                }
            }
            // `search` starts its own background task rather than continuing on this one.
            search(name);
        });
    }

    /**
     * Runs on whatever thread calls it, here always a picker background task. Every city whose
     * `district_cn` matches is copied with its code, names and coordinates; only entries built
     * here set `done` to true.
     */
    public void postDistricts(String cityName) {
        List<CityInfo> districts = new ArrayList<>();
        for (CityInfo city : shippedCities().getAllCities()) {
            if (cityName.equals(city.district_cn)) {
                CityInfo district = new CityInfo();
                district.cityCode = city.cityCode;
                district.province = city.province;
                district.district_cn = city.district_cn;
                district.name__cn = city.name__cn;
                district.latitude = city.latitude;
                district.longitude = city.longitude;
                district.done = true;
                districts.add(district);
            }
        }
        postLevel(cityName, districts);
    }

    /**
     * Both values use `postValue`, which lets the background tasks call this, and each opened
     * level replaces the list shown in `pickerCities`.
     */
    public void postLevel(String name, List<CityInfo> cities) {
        resultLiveData().postValue(new Pair<>(name, cities));
        cityListLiveData().postValue(cities);
    }
}
