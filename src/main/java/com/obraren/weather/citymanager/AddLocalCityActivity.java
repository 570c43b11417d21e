/*
 * Screen for adding a city. A tap on the search box starts a keyword search against a city store,
 * and the results fill a vertical list. A three-column grid shows cities whose code shares the
 * given city's two-digit prefix. Picking a city adds it through CityDeleteManager, opens a route,
 * and closes both this screen and CitySearchActivity. When autoLocate is on and the ad switches
 * allow it, initView loads an ad. Back presses go through checkAdAvailability, which can show that
 * ad instead of leaving. onPause writes a global flag saying whether an ad should be shown.
 */
package com.obraren.weather.citymanager;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;
import com.obraren.weather.citymanager.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdStrategy;
import unnamed.AdSwitch;
import unnamed.AnalyticsHelper;
import unnamed.ApiClient;
import unnamed.ApiClient2;
import unnamed.ApiRequestTask;
import unnamed.AppEnvironment;
import unnamed.AppGlobalState;
import unnamed.BackButtonAdCallback;
import unnamed.CityDeleteManager;
import unnamed.CityRequestCallback;
import unnamed.CitySearchListObserver;
import unnamed.CitySearchTextWatcher;
import unnamed.HotCityClickListener;
import unnamed.KeywordSearchCallback;
import unnamed.LocalCityAdListener;
import unnamed.LocationEntryClickListener;
import unnamed.LocationUtils;
import unnamed.SafeDecrypt;
import unnamed.SearchBoxClickListener;
import unnamed.SearchCancelClickListener;
import unnamed.SearchListScrollListener;
import unnamed.SearchResultClickListener;
import unnamed.StatusBarLightModeUtils;

public class AddLocalCityActivity extends AbstractActivity {

    public String keyword;
    public CitySearchAdapter searchAdapter;
    public CityProvAdapter provAdapter;
    public List<CityInfo> searchResults = new ArrayList<>();
    /**
     * Reused on every loadNearbyCities success: it is cleared, refilled and passed to provAdapter.
     */
    public List<CityInfo> nearbyCities = new ArrayList<>();
    /**
     * Null unless the ad conditions in initView held; checkAdAvailability tests for null before
     * showing it.
     */
    public AdWorker adWorker;
    public CityInfo currentCity;

    /**
     * Set from the launch Intent by the generated injector. It defaults to true and gates ad
     * loading, the back-press ad path and the onPause flag.
     */
    @Autowired
    public boolean autoLocate = true;

    // 标记广告是否已加载
    public boolean adLoaded = false;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        // Later code casts the stored binding back to ActivityAddLocalCityBinding, so this must
        // return that type.
        return ActivityAddLocalCityBinding.inflate(inflater);
    }

    /**
     * Assigned in initView. initData calls getSearchList on it, so initData must run after
     * initView or it dereferences null.
     */
    public CitySearchViewModel viewModel;
    public String hint;
    public static final int ZERO_INDEX = 0;

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle, so search-list updates stop after
        // the activity is destroyed.
        viewModel.getSearchList().observe(this, new CitySearchListObserver(this));

        ((ActivityAddLocalCityBinding) binding).recycleKeyword.addOnScrollListener(new SearchListScrollListener(this));

        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        // Runs an ApiRequestTask on ApiClient2, pairing ApiClient with a CityRequestCallback that
        // holds this activity; that callback handles the result.
        ApiClient apiClient = ApiClient.getInstance();
        CityRequestCallback callback = new CityRequestCallback(this);
        ApiClient2.getInstance().execute(new ApiRequestTask(apiClient, callback));
    }

    @Override
    public void initView() {
        StatusBarLightModeUtils.setLightMode(this, false);
        viewModel = obtainViewModel(this);

        // True only when LocationUtils reports a held permission and location service is on. It
        // only selects the value recorded in the analytics event below.
        boolean isLocationValid = LocationUtils.hasAnyPermission() && LocationUtils.isLocationServiceEnabled(this);

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(isLocationValid ? "" : ""));

        ((ActivityAddLocalCityBinding) binding).edtSearch.setFocusable(false);
        ((ActivityAddLocalCityBinding) binding).edtSearch.setOnClickListener(new SearchBoxClickListener(this));

        ((ActivityAddLocalCityBinding) binding).edtSearch.addTextChangedListener(new CitySearchTextWatcher(this));

        //搜索结果列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityAddLocalCityBinding) binding).recycleKeyword.setLayoutManager(layoutManager);
        searchAdapter = new CitySearchAdapter();
        ((ActivityAddLocalCityBinding) binding).recycleKeyword.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((ActivityAddLocalCityBinding) binding).recycleKeyword.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new SearchResultClickListener(this));

        // Uses three columns; SpaceItemDecoration is also given 3, so change both together.
        LinearLayoutManager secondLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        secondLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityAddLocalCityBinding) binding).recyclerView.setLayoutManager(secondLayoutManager);
        ((ActivityAddLocalCityBinding) binding).recyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
        provAdapter = new CityProvAdapter();
        ((ActivityAddLocalCityBinding) binding).recyclerView.setAdapter(provAdapter);
        provAdapter.setOnItemClickListener(new HotCityClickListener(this));

        ((ActivityAddLocalCityBinding) binding).actionbar.actionBar.initStyle();
        ((ActivityAddLocalCityBinding) binding).actionbar.actionBar.setTitle(SafeDecrypt.decrypt(""));
        ((ActivityAddLocalCityBinding) binding).actionbar.actionBar.setUnderLineVisibility(View.GONE);
        ((ActivityAddLocalCityBinding) binding).actionbar.actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Inside this anonymous listener, this is the OnClickListener, so
                // BackButtonAdCallback receives the listener rather than the activity.
                checkAdAvailability(new BackButtonAdCallback(this));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((ActivityAddLocalCityBinding) binding).searchCancel.setOnClickListener(new SearchCancelClickListener(this));

        // getHint() returns null when the layout sets no hint, and toString would then throw, so
        // the search field needs a hint.
        hint = ((ActivityAddLocalCityBinding) binding).edtSearch.getHint().toString();
        if (!TextUtils.isEmpty(hint)) {
            ((ActivityAddLocalCityBinding) binding).edtSearch.setHint(hint);
        }

        ((ActivityAddLocalCityBinding) binding).llEntry.setOnClickListener(new LocationEntryClickListener(this));
        // The ad loads only when autoLocate is true, AdSwitch is not disabled and AdStrategy
        // allows it; otherwise adWorker stays null.
        if (autoLocate && !AdSwitch.isAdDisabled() && AdStrategy.canShowAd()) {
            // 初始化广告
            String codeId = SafeDecrypt.decrypt("");
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            // The same codeId goes to both the request and LocalCityAdListener, and the listener
            // also receives this activity.
            adWorker = new AdWorker(this, new SceneAdRequest(codeId), adWorkerParams, new LocalCityAdListener(this, codeId));
            adWorker.load();

        }
    }

    /**
     * The view is used only as a null check; KeyboardUtils hides the keyboard for the whole
     * activity.
     */
    public void hideKeyboard(View edt) {
        if (null != edt) {
            KeyboardUtils.hideSoftInput(AddLocalCityActivity.this);
        }
    }

    /**
     * Calls the callback exactly once. It passes true only when autoLocate is on, ads are enabled,
     * neither checked permission is granted, adLoaded is true and adWorker is non-null, and only
     * after show has been called. Every other path passes false. For example, autoLocate true with
     * no permission but adLoaded false gives false, so onBackPressed leaves normally.
     */
    public final void checkAdAvailability(AdResultCallback callback) {
        if (autoLocate && !AdSwitch.isAdDisabled()) {
            boolean isPermissionGranted = PermissionUtils.isGranted(SafeDecrypt.decrypt("")) || PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
            if (!isPermissionGranted && adLoaded) {
                if (adWorker != null) {
                    // 显示广告
                    adWorker.show(AddLocalCityActivity.this);
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
            } else {
                callback.onResult(false);
            }
        } else {
            callback.onResult(false);
        }

        // Runs after the callback has been called. It logs an event under the same autoLocate,
        // switch and permission conditions, whether or not an ad was shown.
        if (autoLocate && !AdSwitch.isAdDisabled()) {
            boolean isPermissionGranted = PermissionUtils.isGranted(SafeDecrypt.decrypt("")) || PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
            if (!isPermissionGranted) {
                AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),

                        SafeDecrypt.decrypt(""));
            }
        }
    }


    /**
     * Passes addCity the city code, province, district_cn as the city and name__cn as the
     * district, with a fixed FALSE flag.
     */
    public final void selectCity(CityInfo cityInfo) {
        if (System.currentTimeMillis() - 0 > 1000) {
            String code = cityInfo.getCityCode();
            String province = cityInfo.getProvince();
            String city = cityInfo.getDistrict_cn();
            String district = cityInfo.getName__cn();

            AppEnvironment.getInstance();
            CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                    .addCity(code, province, city, district, Boolean.FALSE, new CityDeleteManager.DeleteCallback() {
                        @Override
                        public void onSuccess(CityInfo city) {
                            // On success the keyboard is hidden, the route opens, and
                            // CitySearchActivity and this activity finish. On failure nothing
                            // happens and the screen stays open.
                            hideKeyboard(((ActivityAddLocalCityBinding) binding).edtSearch);
                            ARouter.getInstance().build(Uri.parse(SafeDecrypt.decrypt(""))).navigation();
                            // 关闭搜索页面
                            ActivityUtils.finishActivity(CitySearchActivity.class);
                            finish();
                        }

                        @Override
                        public void onFailed(String error) {
                        }
                    });
        }
    }

    // 加载附近城市
    public final void loadNearbyCities(CityInfo city) {
        String cityName = city.getDistrict_cn();
        // substring(0, 2) throws when the code has fewer than two characters. For example, 110105
        // gives the prefix 11.
        String provinceCode = city.getCityCode().substring(0, 2); // 前两位是省份代码

        AppEnvironment.getInstance();
        // The store is queried by the city's district_cn name, and the results are filtered here
        // by code prefix.
        CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext()).queryCitiesByName(new String[]{cityName}, new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> nearbyList) {
                // The list is cleared before the null check, so a null result empties the grid.
                nearbyCities.clear();
                if (null != nearbyList) {
                    for (int i = 0; i < nearbyList.size(); i++) {
                        CityInfo info = nearbyList.get(i);
                        // Keeps entries with the same prefix but drops the city itself. For city
                        // 110105, 110108 stays, while 110105 and 120101 are dropped.
                        if (info.getCityCode().startsWith(provinceCode) && !info.getCityCode().equals(city.getCityCode())) {
                            nearbyCities.add(info);
                        }
                    }
                }
                // Runs even when the result is null or nothing matched, so the adapter then gets
                // an empty list.
                provAdapter.setData(nearbyCities);
            }

            @Override
            public void onFailed(String error) {
                // 加载失败
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when no ad was shown; when an ad is shown, the activity
        // stays open.
        checkAdAvailability(hasAd -> {
            if (!hasAd) {
                super.onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // needShowAd becomes true only when autoLocate is on, ads are enabled and neither
        // permission is granted. adLoaded is not considered here.
        if (autoLocate && !AdSwitch.isAdDisabled()) {
            boolean isPermissionGranted = PermissionUtils.isGranted(SafeDecrypt.decrypt("")) || PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
            AppGlobalState.needShowAd = !isPermissionGranted;
        } else {
            AppGlobalState.needShowAd = false;
        }
    }


    /**
     * Receives the outcome of checkAdAvailability; hasAd is true only on the path that called
     * adWorker.show.
     */
    public interface AdResultCallback {
        void onResult(boolean hasAd);
    }


    /**
     * 城市查询方法
     */
    public static void queryCity(AddLocalCityActivity activity, String keyword) {
        // Appends a decoded suffix to the keyword and sends it as a one-element array. Results go
        // to a KeywordSearchCallback bound to the given activity.
        String[] inputNames = new String[]{keyword + SafeDecrypt.decrypt("")};
        AppEnvironment.getInstance();
        CityDeleteManager.getInstance(AppEnvironment.SingletonHolder.INSTANCE.getContext()).searchCities(inputNames, new KeywordSearchCallback(activity));

    }


    /**
     * 获取ViewModel
     *
     * @param fragment activity实例
     * @return ViewModel
     */
    @NonNull
    public static CitySearchViewModel obtainViewModel(FragmentActivity fragment) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(fragment.getApplication());
        // The ViewModel is scoped to the given activity, so repeated calls return the same
        // instance while that activity lives.
        return ViewModelProviders.of(fragment, factory).get(CitySearchViewModel.class);
    }

}
