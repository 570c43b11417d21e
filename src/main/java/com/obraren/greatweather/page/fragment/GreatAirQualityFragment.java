/*
 * Air-quality detail page for the city stored in CityPrefs. lazyFetchData binds the views, styles
 * the action bar, creates the adapter, wires the listeners and starts two requests: real-time
 * weather and the air-quality list. The callbacks of those requests fill the shared adapter. The
 * flags userVisible and viewCreated, plus the adapter null checks, keep visibility callbacks idle
 * until lazyFetchData has run. The CityTracker observer and onPause then pause or resume the
 * adapter as the page shows or hides.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.common.view.CommonActionBar;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.adatper.GreatAirQualityAdapter;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.model.bean.RealTimeBean;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiClient2;
import unnamed.AppGlobalState;
import unnamed.AppPrefs;
import unnamed.AirQualityStatusBarTask;
import unnamed.AirQualityScrollListener;
import unnamed.AnalyticsHelper;
import unnamed.CityPrefs;
import unnamed.CityTracker;
import unnamed.RecyclerTouchListener;
import unnamed.ResponseCallbackWrapper;
import unnamed.SafeDecrypt;
import unnamed.TextBuilders;
import unnamed.VisibleListener;
import unnamed.WeatherIconMapper;

/**
 * AQI 污染详情页
 */
public class GreatAirQualityFragment extends LayoutBaseFragment implements VisibleListener {

    public RelativeLayout backLayout;

    public TextView backText;

    public RecyclerView airQualityRecyclerView;

    public NewsLinearLayoutManager layoutManager;

    public GreatAirQualityAdapter adapter;

    public boolean isVisibleToUser = false;

    /**
     * Filled from CityPrefs in onAttach and refreshed in setUserVisibleHint. cityId is the code
     * passed to both loaders, and cityName is used for the title and handed to the adapter.
     */
    public String cityName, cityId;
    /**
     * Holds the last value given to setUserVisibleHint and is cleared in onPause. The CityTracker
     * observer reads it to choose between resuming and pausing the adapter.
     */
    public boolean userVisible = false;
    /**
     * Becomes true in lazyFetchData once views are bound. setUserVisibleHint refreshes the city
     * and reloads only after this.
     */
    public boolean viewCreated = false;
    public Context context;

    public View titleBarUnderLine;

    public CommonActionBar actionBar;

    public int statusBarColor;

    /**
     * Passed as the first argument to the adapter constructor in lazyFetchData.
     */
    public String defaultKey = SafeDecrypt.decrypt("");

    static {
        SafeDecrypt.decrypt("");
    }

    /**
     * These static accessors let separate listener classes, such as GreatAirQualityFragment$3, and
     * the request callbacks reach the fragment's views and adapter.
     */
    public static GreatAirQualityAdapter getAdapter(GreatAirQualityFragment fragment) {
        return fragment.adapter;
    }

    public static CommonActionBar getActionBar(GreatAirQualityFragment fragment) {
        return fragment.actionBar;
    }

    // Called with each realtime result; hands the bean back unchanged.
    public static RealTimeBean checkRealTimeBean(GreatAirQualityFragment fragment, RealTimeBean bean) {
        return bean;
    }

    public static boolean checkFlag(GreatAirQualityFragment fragment, boolean flag) {
        return flag;
    }

    public static RelativeLayout getBackLayout(GreatAirQualityFragment fragment) {
        return fragment.backLayout;
    }

    public static RecyclerView getRecyclerView(GreatAirQualityFragment fragment) {
        return fragment.airQualityRecyclerView;
    }

    public static TextView getBackText(GreatAirQualityFragment fragment) {
        return fragment.backText;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is created in lazyFetchData, so before that only the superclass call takes
        // effect.
        if(adapter==null){
            return;
        }
        TextBuilders.checkThreeNonNull("","","");
        this.userVisible = isVisibleToUser;
        if(isVisibleToUser){
            if(viewCreated){
               if(context==null){
                   return;
               }
               if(actionBar==null){
                   return;
               }
               // cityName0 holds the previous city code, not a name, so it can be compared with
               // the fresh code below.
               String cityName0 = this.cityId;
               CityPrefs cityPrefs = CityPrefs.INSTANCE;
               String cityName1 = cityPrefs.getCityName();
               this.cityName = cityName1;
               String cityCode = cityPrefs.getCityCode();
               this.cityId = cityCode;
               actionBar.setTitle(cityName1);
               // Data is reloaded only when the city changed. Going from code A to code B triggers
               // both loads, while A to A just retitles, and without the suffix used elsewhere.
               if(!cityName0.equals(cityCode)){
                   loadRealTimeData(cityId,null,null);
                   loadAirQualityList(cityId,null,null);
               }
            }
            adapter.resume();
        } else {
            adapter.pause();
        }
    }

    /**
     * Captures the context and the current city. lazyFetchData reads these fields for its first
     * requests and title.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        CityPrefs cityPrefs = CityPrefs.INSTANCE;
        String cityName0 = cityPrefs.getCityName();
        this.cityName = cityName0;
        String cityCode = cityPrefs.getCityCode();
        this.cityId = cityCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.black_weather_air_quality_activity;
    }

    @Override
    public void lazyFetchData() {
        actionBar =
                rootView.findViewById(R.id.actionbar);
        ImageView back_button=
                rootView.findViewById(R.id.back_button);
        titleBarUnderLine =
                rootView.findViewById(R.id.title_bar_under_line);
        // viewCreated is set before the remaining setup, so a later setUserVisibleHint call may
        // use the views bound here.
        titleBarUnderLine.setVisibility(View.GONE);

        viewCreated = true;

        actionBar.initStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(SafeDecrypt.decrypt(""));
        ImageView backBtn = actionBar.getBackButton();
         backBtn.setPadding(0, 0, 0, 0);
        backBtn.setImageResource(R.drawable.ic_arrow_white);
        // The cast requires the back button's parent to be a RelativeLayout. The margins of 10 are
        // raw pixels, not dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.leftMargin = 10;
        layoutParams.bottomMargin = 10;
        backBtn.setLayoutParams(layoutParams);

        airQualityRecyclerView =
                rootView.findViewById(R.id.air_quality_recycler_view);
        adapter = new GreatAirQualityAdapter(defaultKey,getChildFragmentManager());
        layoutManager = new NewsLinearLayoutManager(getContext());
        airQualityRecyclerView.setLayoutManager(layoutManager);
        airQualityRecyclerView.setAdapter(adapter);

        backLayout =
                rootView.findViewById(R.id.rl_back);
        backText =
                rootView.findViewById(R.id.tv_back);
        // Posting defers AirQualityStatusBarTask to a later pass of the main thread queue, after
        // the current layout work.
        backLayout.post(new AirQualityStatusBarTask(this
        ));

        // Both requests use the city code captured in onAttach. Their success callbacks write into
        // the adapter created just above, so the adapter must exist first.
        loadRealTimeData(cityId,null,null);
        loadAirQualityList(cityId,null,null);

        String baVal = AppPrefs.getTitleSuffix(context,cityName);
        if(!TextUtils.isEmpty(baVal)) {
            actionBar.setTitle(cityName+" "+baVal);
        } else {
            actionBar.setTitle(cityName);
        }

        backText.setOnClickListener(new GreatAirQualityFragment$3(this));
        actionBar.setBackButtonOnClickListener(new GreatAirQualityFragment$4(this));

        airQualityRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this
                ));
        airQualityRecyclerView.addOnScrollListener(new AirQualityScrollListener(this
                ));

        // The adapter resumes only when the tracked value equals the string SafeDecrypt returns
        // and the page is user-visible. Any other value, or the page being hidden, pauses it.
        CityTracker.observe(SafeDecrypt.decrypt(""),this,new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(adapter==null){
                    return;
                }
                if(SafeDecrypt.decrypt("").equals(s)){
                    if(userVisible){
                        adapter.resume();
                    } else {
                        adapter.pause();
                    }
                } else {
                    adapter.pause();
                }
            }
        });

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),
                AppGlobalState.localeLabel);
    }

    @Override
    public void  onVisible(){
        // Sets the inherited visible flag. If the adapter exists, it rebinds every row with
        // whatever data it currently holds.
        visible = true;

        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();

        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");

        // The adapter is null if lazyFetchData has not run yet.
        if(adapter!=null){
            adapter.pause();
        }

        // Clearing userVisible makes a later CityTracker change pause the adapter. Only
        // setUserVisibleHint(true) sets it again.
        userVisible = false;
    }

    /**
     * Shows a loading dialog that both callbacks hide. On success, the bean's AQI picks the action
     * bar background, and the bean and current city name go to the adapter before it redraws.
     */
    public final void loadRealTimeData(String cityCode, String lat, String lon) {
        showLoadingDialog();
        ApiClient.getInstance().getRealTimeWeather(cityCode, null, null, new IResponse<RealTimeBean>() {
            @Override
            public void onSuccess(RealTimeBean bean) {
                checkRealTimeBean(GreatAirQualityFragment.this, bean);
                hideLoadingDialog();
                int iconToStatusBarColor = WeatherIconMapper.getAqiBackground(bean.aqi);

                actionBar.setActionBarBackgroundResource(iconToStatusBarColor);

                // The adapter keeps only the latest bean, so an older response arriving late
                // overwrites a newer one.
                adapter.realTimeBean = bean;
                adapter.cityName = cityName;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error, String loadpath) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * The callback is wrapped in ResponseCallbackWrapper together with the ApiClient instance and
     * sent through ApiClient2. Success replaces the adapter's list. Failure leaves the current
     * list as it is.
     */
    public final void loadAirQualityList(String cityCode, String lat, String lon) {
        ApiClient apiClient = ApiClient.getInstance();
        IResponse<List> response = new IResponse<List>() {
            @Override
            public void onSuccess(List list) {
               getAdapter(GreatAirQualityFragment.this).setAirQualityList(list);
            }

            @Override
            public void onFailure(String error, String loadpath) {

            }
        };
        ApiClient2.getInstance().requestAirQualityList(cityCode, new ResponseCallbackWrapper(apiClient, response));
    }

}
