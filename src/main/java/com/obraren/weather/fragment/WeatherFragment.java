/*
 * Runs the weather home screen: a pager of city pages with indicator dots, a title bar showing the
 * location or city name, a loading and success state for locating, floating and top banner ads,
 * and a dark or light theme. initViews binds the views, registers listeners and observers, starts
 * loading the cities through the shared view model, and calls scheduleAdLoad, whose
 * refreshPagerTask polls every 50 ms until the static cityList and the fragments list are both
 * non-empty and then builds the pager adapter. EventBus events, registered in onCreate and removed
 * in onDestroy, switch the locating UI, while updateWeatherData pushes city and weather values
 * into the title widgets. The static currentCityIndex is shared state: index 0 is treated as the
 * located-city page by the location checks and the title text.
 */
package com.obraren.weather.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.arouter.IModuleSeenowService;
import com.obraren.tools.fragment.OubinBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.dialog.VipSalesPromotionDialog;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.setting.SettingActivity;
import com.obraren.weather.view.FloatAdView;
import com.obraren.weather.view.FloatAdView2;
import com.obraren.weather.view.viewpager.CustomNoScrollViewPager;
import com.obraren.weather.viewmodel.WeatherViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCache;
import unnamed.AdConfigHolder;
import unnamed.AdEvent;
import unnamed.TopAdListener;
import unnamed.AdManager;
import unnamed.AdPreloader;
import unnamed.AdStrategy;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsUtils;
import unnamed.AnnotationUtils;
import unnamed.AppContextProvider2;
import unnamed.AppGlobalState;
import unnamed.BackButtonClick;
import unnamed.CalendarClick;
import unnamed.CityListChangedEvent;
import unnamed.CityLocationHelper;
import unnamed.CityPrefs;
import unnamed.CityTracker;
import unnamed.CityTrackerCallback;
import unnamed.CityTrackerCallback2;
import unnamed.ClipboardTextProvider;
import unnamed.DelayedRunnable;
import unnamed.EventBusHub;
import unnamed.HomeGuideEvent;
import unnamed.HomeLocationClick;
import unnamed.LaunchStatusEvent;
import unnamed.LocationCache;
import unnamed.LocationCallback;
import unnamed.LocationChangedEvent;
import unnamed.LocationClickConsumer;
import unnamed.LocationEvent;
import unnamed.LocationObserver;
import unnamed.LocationUtils;
import unnamed.NativeAdRenderFactoryImpl;
import unnamed.PageChangeListener;
import unnamed.Preconditions;
import unnamed.PreferenceStore;
import unnamed.SafeDecrypt;
import unnamed.ServiceRouter2;
import unnamed.SplashAdLauncher;
import unnamed.StatusBarHelper;
import unnamed.TextBuilders;
import unnamed.ThreadHelper;
import unnamed.TitleLayoutPost;
import unnamed.UpdateCallback;
import unnamed.ViewPostRunnable;
import unnamed.WeatherChangeObserver2;
import unnamed.WeatherFragmentListener;
import unnamed.WeatherIconMapper;
import unnamed.WeatherObserver;

/**
 * The route path lets the router library create this fragment from a string path instead of a
 * class reference.
 */
@Route(path = "/weather/WeatherFragment")
public class WeatherFragment extends OubinBaseFragment {

    /**
     * Filled only in test mode, with the app name (one substring removed) followed by the user id
     * or its last eight characters.
     */
    public TextView androidIdText;

    // 城市栏滑动方向
    public int slideDirection;
    // 滑动总距离，每次移动十分之一
    public int slideDistance;

    /**
     * Handles message 101 on the main looper: each message runs one step of slideCityLocation, and
     * that step re-sends 101 after 10 ms, so the messages form the slide loop. After detaching, a
     * pending step is dropped. onDestroy clears every pending message and sets this field to null.
     */
    @SuppressLint("HandlerLeak")
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A step that arrives after the fragment is detached must not touch the layout, so the
            // loop ends here.
            if (isDetached()) {
                return;
            }
            switch (msg.what) {
                case 101:
                    slideCityLocation();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clicking this view opens a link and sends two analytics events.
     */
    public View settingIconView;

    public View addView;
    public ImageView settingIcon;
    public RelativeLayout titleLayout;
    public RelativeLayout backLayout;
    public LinearLayout backButtonNews;
    public RelativeLayout settingLayout;
    public RelativeLayout welfareLayout;
    /**
     * Static, so every instance sees the same list; refreshPagerTask waits until it holds at least
     * one city before it builds the pager.
     */
    public static List<CityInfoBean> cityList = new ArrayList<>();
    public RelativeLayout calendarLayout;
    public RelativeLayout notLocationLayout;
    public TextView notLocationTipsText;
    public TextView locationText;
    public FrameLayout wallpaperLayout;
    public FrameLayout cityLocationLayout;
    public View locationIcon;
    public LinearLayout indicatorLayout;
    public ImageView weatherIcon;
    public TextView weatherLocationText;
    public TextView weatherTempText;
    public ImageView weatherIconNews;
    public TextView weatherNewsText;
    public TextView weatherTempNewsText;
    public FloatAdView floatAdView1;
    public FloatAdView floatAdView2;
    public FrameLayout topAdContainer;
    public LinearLayout cityNameLayout;
    public LottieAnimationView locationSuccessAnim;
    public ImageView loadingIcon;
    public TextView cityNameText;
    public TextView updateTimeText;
    public CustomNoScrollViewPager viewPager;

    // 天气类型
    public String weatherType;
    // 标题背景
    public View titleBgView;
    // 旋转动画
    public RotateAnimation loadingAnimation;

    /**
     * Static page index shared by all instances: adListener reports it as the page code,
     * refreshLocationState treats 0 as the located-city page, and refreshPagerTask reopens the
     * pager at it.
     */
    public static int currentCityIndex = 0;

    public int pageIndex = 0;
    /**
     * Page fragments for the pager; refreshPagerTask gives the adapter a copy of this list rather
     * than the list itself.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Created in initViews only when the pager view exists, and a LinkedHashMap keeps its keys in
     * insertion order.
     */
    public LinkedHashMap<String, Fragment> fragmentMap;
    public MainSectionsPagerAdapter pagerAdapter;
    /**
     * cityName and cityCode hold the last city passed to updateWeatherData; the old cityCode is
     * read there before it is replaced.
     */
    public String cityName = "";
    public String cityCode = "";
    public CityLocationHelper cityLocationHelper;
    public WeatherViewModel weatherViewModel;
    public Boolean adEnabled = false;
    /**
     * Set in initViews and cleared by the first page change through consumeFirstLoad.
     */
    public boolean firstLoad = true;
    public boolean pendingFlag = false;
    public FloatAdView2 floatAdView3;

    /**
     * The instance initializer stores this fragment in the listener's fragment field when the
     * listener is created; getPageCode reports the static currentCityIndex at call time, not the
     * index at creation. The listener is passed to weatherViewModel.loadCities.
     */
    public final WeatherFragmentListener adListener = new WeatherFragmentListener() {
        {
            fragment = WeatherFragment.this;
        }

        @Override
        public int getPageCode() {
            return currentCityIndex;
        }

        @Override
        public FragmentActivity getFragmentActivity() {
            return getHostActivity();
        }
    };

    /**
     * These static accessors expose private state to any code that holds a WeatherFragment
     * reference.
     */
    public static MainSectionsPagerAdapter getPagerAdapter(WeatherFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static Runnable getForegroundCheckTask(WeatherFragment fragment) {
        return fragment.foregroundCheckTask;
    }

    public static WeatherFragmentListener getAdListener(WeatherFragment fragment) {
        return fragment.adListener;
    }

    public static CustomNoScrollViewPager getViewPager(WeatherFragment fragment) {
        return fragment.viewPager;
    }

    public static ArrayList getFragmentList(WeatherFragment fragment) {
        return fragment.fragments;
    }

    /**
     * Returns the value it stores so a call can be used inside an expression; getLaunchStatus
     * reads the stored flag.
     */
    public static boolean setLaunched(WeatherFragment fragment, boolean launched) {
        fragment.launched = launched;
        return launched;
    }

    public static FrameLayout getTopAdContainer(WeatherFragment fragment) {
        return fragment.topAdContainer;
    }

    public static int getPageIndex(WeatherFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * Returns null until refreshPagerTask has built an adapter, which needs a non-empty city list.
     */
    public static Fragment getPageFragment(WeatherFragment fragment, int position) {
        MainSectionsPagerAdapter adapter = fragment.pagerAdapter;
        if (adapter != null) {
            return adapter.getItem(position);
        } else {
            return null;
        }
    }

    public static WeatherViewModel getWeatherViewModel(WeatherFragment fragment) {
        return fragment.weatherViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_fragment;
    }

    /**
     * Runs on the main thread for each AdEvent and increments the shared event counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseInsertScreenAD(AdEvent wq) {
        AppGlobalState.eventCount++;
        int adNumbers = AppGlobalState.pendingCount;
    }

    // 定位城市页在无定位权限或定位服务关闭时显示提示并返回 true
    public final boolean refreshLocationState() {
        if (locationIcon == null) {
            return true;
        }
        if (currentCityIndex == 0) {
            // On page 0 the icon is reset first, so the failure icon below replaces it only while
            // permission is missing or the location service is off.
            locationIcon.setBackgroundResource(R.drawable.ic_location);
            if (!LocationUtils.hasAnyPermission() || !LocationUtils.isLocationServiceEnabled(requireActivity())) {
                notLocationLayout.setVisibility(View.VISIBLE);
                locationIcon.setBackgroundResource(R.drawable.ic_location_fail);
                cityNameLayout.setVisibility(View.INVISIBLE);
                return true;
            }
        }
        cityNameLayout.setVisibility(View.VISIBLE);
        notLocationLayout.setVisibility(View.GONE);
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateLocation(LocationEvent ar) {
        boolean located = ar.located;
        if (located) {
            // When the no-location tip is showing, the spinner is never started.
            if (refreshLocationState()) {
                return;
            }
            // Pivots at 0.5 of the view's own width and height, so the icon spins about its
            // centre. Whether loadingAnimation is non-null later decides which branch
            // showLocationSuccess takes.
            loadingAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            // 一般设置为匀速旋转
            loadingAnimation.setDuration(2000);// 设置动画持续时间
            /**
             *  常用方法：
             *  1.setRepeatCount(int repeatCount) 设置重复次数
             *  2.setFillAfter(boolean)   动画执行完后是否停留在执行完的状态
             *  3.setStartOffset(long startOffset)    执行前的等待时间
             *  4.setDuration()  设置每次动画运行时间
             */
            loadingAnimation.setRepeatCount(-1);// 设置动画重复次数
            cityNameLayout.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.VISIBLE);
            // The loading drawable follows the theme: the plain one in dark mode and the black one
            // in light mode.
            loadingIcon.setImageResource(isDarkMode ? R.drawable.ic_loading : R.drawable.ic_loading_black);
            loadingIcon.startAnimation(loadingAnimation);
            cityNameText.setText(unnamed.SafeDecrypt.decrypt(""));
        } else {
            showLocationSuccess();
        }
    }

    /**
     * When a spinner was started earlier, it stops it, hides the loading icon, plays the Lottie
     * success animation, and runs DelayedRunnable 1500 ms later. With no spinner it hides the
     * loading icon and shows cityAddress directly.
     */
    public final void showLocationSuccess() {
        if (refreshLocationState()) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(SafeDecrypt.decrypt(""));
        dateFormat.setTimeZone(TimeZone.getTimeZone(SafeDecrypt.decrypt("")));
        dateFormat.format(new Date(System.currentTimeMillis()));
        cityNameLayout.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.VISIBLE);
        if (loadingAnimation != null) {
            loadingIcon.clearAnimation();
            loadingIcon.setImageResource(isDarkMode ? R.drawable.ic_loading_success : R.drawable.ic_loading_success_black);
            loadingIcon.setVisibility(View.INVISIBLE);
            locationSuccessAnim.setVisibility(View.VISIBLE);
            locationSuccessAnim.setFailureListener(failure -> locationSuccessAnim.setImageResource(R.drawable.ic_loading_success)); // the animation's file name is hidden and not shipped
            locationSuccessAnim.setAnimation(SafeDecrypt.decrypt(""));
            locationSuccessAnim.playAnimation();
            cityNameText.setText(SafeDecrypt.decrypt(""));
            // A Handler built without a looper uses the calling thread's looper, so this method
            // must be called on a thread that has one, such as the main thread used by the event
            // subscribers.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedRunnable(this), 1500);
        } else {
            loadingIcon.setVisibility(View.GONE);
            cityNameText.setText(this.cityAddress);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCityData(CityListChangedEvent xq) {
        weatherViewModel.loadCities(adListener);
    }

    /**
     * The order matters: the view model must exist before the observers and loadCities at the end;
     * views must be bound before listeners and ads use them; and scheduleAdLoad starts the pager
     * polling that waits for the city data.
     */
    @Override
    public void initViews() {
        firstLoad = true;
        FragmentActivity hostActivity = getHostActivity();
        // The view model is scoped to the host activity, so other fragments of the same activity
        // get the same instance.
        weatherViewModel = ViewModelProviders.of(hostActivity, ViewModelFactory.getInstance(hostActivity.getApplication())).get(WeatherViewModel.class);
        addView = rootView.findViewById(R.id.view_add);
        settingLayout = rootView.findViewById(R.id.ll_setting);
        settingIcon = rootView.findViewById(R.id.iv_ll_setting);
        titleLayout = rootView.findViewById(R.id.rl_title_layout);
        wallpaperLayout = rootView.findViewById(R.id.fl_wallpaper_layout);
        FrameLayout effectLayout = rootView.findViewById(R.id.fl_effect_layout);
        ImageView imageBg = rootView.findViewById(R.id.iv_weather_image_bg);
        LottieAnimationView lottieView = rootView.findViewById(R.id.weather_lottie_view);
        titleBgView = rootView.findViewById(R.id.view_title_bg);
        ImageView viewWelfare = rootView.findViewById(R.id.view_welfare);
        welfareLayout = rootView.findViewById(R.id.rl_welfare);
        settingIconView = rootView.findViewById(R.id.view_setting_icon);
        // The welfare entry starts hidden.
        welfareLayout.setVisibility(View.GONE);

        cityLocationLayout = rootView.findViewById(R.id.fl_city_location);
        locationText = rootView.findViewById(R.id.tv_location);
        locationIcon = rootView.findViewById(R.id.iv_location);
        indicatorLayout = rootView.findViewById(R.id.ll_indicator);
        indicatorLayout.setVisibility(View.VISIBLE);

        weatherIcon = rootView.findViewById(R.id.iv_weather_icon);
        weatherLocationText = rootView.findViewById(R.id.tv_weather_location);
        weatherTempText = rootView.findViewById(R.id.tv_weather_temp);

        weatherIconNews = rootView.findViewById(R.id.iv_weather_icon_news);
        weatherNewsText = rootView.findViewById(R.id.tv_weather_news);
        weatherTempNewsText = rootView.findViewById(R.id.tv_weather_temp_news);

        viewPager = rootView.findViewById(R.id.fragment_container);

        floatAdView1 = rootView.findViewById(R.id.floatAdview1);


        floatAdView2 = rootView.findViewById(R.id.floatAdview2);

        floatAdView3 = rootView.findViewById(R.id.floatAdview3);

        topAdContainer = rootView.findViewById(R.id.fl_top_ad);
        cityNameLayout = rootView.findViewById(R.id.ll_cityName);
        locationSuccessAnim = rootView.findViewById(R.id.lottie_positioning_successful);
        loadingIcon = rootView.findViewById(R.id.iv_loading);
        cityNameText = rootView.findViewById(R.id.tv_cityName);
        updateTimeText = rootView.findViewById(R.id.tv_updateTime);
        notLocationTipsText = rootView.findViewById(R.id.tv_not_location_tips);
        // Selecting the text view lets a marquee ellipsize, if the layout sets one, scroll long
        // city names.
        cityNameText.setSelected(true);
        androidIdText = rootView.findViewById(R.id.tv_AndroidId);

        // With an id of at least eight characters only the last eight are shown, e.g.
        // "abcd12345678" gives "12345678". A shorter id is appended whole, and a null id is
        // appended by string concatenation as "null".
        if (AnalyticsUtils.isTestMode()) {
            String clipboardText = ClipboardTextProvider.getUserId(getHostActivity());
            if (clipboardText != null && clipboardText.length() >= 8) {
                androidIdText.setText(AppUtils.getAppName().replace(SafeDecrypt.decrypt(""), "")
                        + clipboardText.substring(clipboardText.length() - 8));
            } else {
                androidIdText.setText(AppUtils.getAppName().replace(SafeDecrypt.decrypt(""), "")
                        + clipboardText);
            }
        }

        // The screen starts with the wallpaper fully opaque and the title background fully
        // transparent.
        wallpaperLayout.setAlpha(1.0f);
        titleBgView.setAlpha(0);

        // Posting defers the work until after the current layout pass, so the helper can read the
        // sizes of the measured views.
        cityLocationLayout.post(new ViewPostRunnable(this));

        showLoadingDialog();

        // fragmentMap and the page listener are set up only when the pager view exists.
        if (viewPager != null) {
            fragmentMap = new LinkedHashMap<String, Fragment>();
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }

        titleLayout.post(new TitleLayoutPost(this));

        backButtonNews = rootView.findViewById(R.id.back_button_news);
        backLayout = rootView.findViewById(R.id.rl_back);

        // Must run once; each call adds the status bar height to the back bar again.
        setStatusBarPadding();

        notLocationLayout = rootView.findViewById(R.id.rl_not_location_layout);
        notLocationLayout.setVisibility(View.GONE);
        calendarLayout = rootView.findViewById(R.id.fl_calendar);
        calendarLayout.setVisibility(View.GONE);

        // The module service is optional: the robot container is changed only when the service is
        // found and returns a view, and then its old children are replaced.
        ServiceRouter2 seenowServiceProvider = ServiceRouter2.getInstance();
        IModuleSeenowService moduleSeenowService = (IModuleSeenowService) seenowServiceProvider.findService(SafeDecrypt.decrypt(""));
        if (moduleSeenowService != null) {
            FrameLayout robotLayout = rootView.findViewById(R.id.weather_robot_view);

            View robotView = moduleSeenowService.createRobotView(robotLayout);
            if (robotView != null) {
                robotLayout.removeAllViews();
                robotLayout.addView(robotView);
            }

        }
        // First scheduling of refreshPagerTask; it keeps re-posting itself until the city data is
        // present.
        scheduleAdLoad(50L);

        // Release and test builds hide the settings entry, but its click listener below is still
        // attached.
        if (AnalyticsUtils.isReleaseBuild() || AnalyticsUtils.isTestMode()) {
            settingLayout.setVisibility(View.GONE);
            settingIcon.setVisibility(View.GONE);
        }

        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));

                WeatherFragment.this.requireActivity().startActivity(new Intent(WeatherFragment.this.requireContext(), SettingActivity.class));
            }
        });
        settingIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnnotationUtils.openLink(TextBuilders.validateKeyValue("", ""), getContext());

                AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));
                AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));
            }
        });

        notLocationLayout.setOnClickListener(HomeLocationClick.INSTANCE);
        // Throttling keeps the first click in each two-second window and drops the rest, so rapid
        // taps start one location action; results are handled on the main thread.
        Preconditions.clicks(cityLocationLayout).throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationClickConsumer(this));

        // onBackPressed triggers this listener through performClick.
        backButtonNews.setOnClickListener(new BackButtonClick(this));

        calendarLayout.setOnClickListener(new CalendarClick(this));

        // The ad is preloaded before floatAdView3 loads it with the host activity.
        FragmentActivity floatAdActivity = getHostActivity();
        AdPreloader.preload(floatAdActivity, SafeDecrypt.decrypt(""));
        floatAdView3.loadAd(floatAdActivity, null);


        // Two registrations use the host activity as lifecycle owner and the rest use this
        // fragment, so the observers are tied to different lifecycles.
        CityTracker.observe(SafeDecrypt.decrypt(""), getHostActivity(), new LocationCallback(this));
        EventBusHub.getInstance().getLiveData(SafeDecrypt.decrypt("")).observe(this, new LocationObserver(this));
        CityTracker.observe(SafeDecrypt.decrypt(""), this, new CityTrackerCallback(this));
        EventBusHub.getInstance().getLiveData(SafeDecrypt.decrypt("")).observe(getHostActivity(), new WeatherChangeObserver2(this));
        EventBusHub.getInstance().getLiveData(SafeDecrypt.decrypt("")).observe(this, new WeatherObserver(this));
        CityTracker.observe(SafeDecrypt.decrypt(""), this, new UpdateCallback(this));
        CityTracker.observe(SafeDecrypt.decrypt(""), this, new CityTrackerCallback2(this));


        // Cities are loaded only after every observer above has been registered.
        weatherViewModel.loadCities(adListener);

    }

    /**
     * The post runs after the back bar has layout params, then adds the status bar height to their
     * height; e.g. a 144 px bar with a 63 px status bar becomes 207 px, and a second call would
     * make it 270 px.
     */
    public void setStatusBarPadding() {

        backLayout.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                ViewGroup.LayoutParams layoutParams = backLayout.getLayoutParams();
                layoutParams.height += statusBarHeight;
                backLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Set to "city district" from the cached location on page 0; setUpdateTime hides the update
     * time while it is empty, and showLocationSuccess shows it when no spinner ran.
     */
    public String cityAddress = "";

    /**
     * Clears the dots and, for two or more pages, adds one dot per page with the selected one
     * drawn brighter. Zero or one page leaves the row empty, as does a detached fragment with no
     * context.
     */
    public final void updateIndicatorDots(int count, int selectedPosition) {
        indicatorLayout.removeAllViews();
        // 页面指示点（小圆点）
        if (count <= 1) {
            return;
        }
        int dotSize = getResources().getDimensionPixelSize(R.dimen.cpt_5dp);
        // 间隔
        int dotMargin = (int) (dotSize * 1.6);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
        params.rightMargin = dotMargin;

        Context context = getContext();
        if (context == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            int backgroundResId;
            if (isDarkMode) {
                backgroundResId = (i == selectedPosition) ? R.drawable.corner_12_solid_ffffff : R.drawable.corner_12_solid_66ffffff;
            } else {
                backgroundResId = (i == selectedPosition) ? R.drawable.corner_12_solid_ff666666 : R.drawable.corner_12_solid_66666666;
            }
            dot.setBackgroundResource(backgroundResId);

            indicatorLayout.addView(dot, params);
        }
    }


    /**
     * Looks rl_back up from the root view on every call instead of reading the backLayout field.
     */
    public boolean isBackLayoutVisible() {
        return rootView.findViewById(R.id.rl_back) != null && rootView.findViewById(R.id.rl_back).getVisibility() == View.VISIBLE;
    }

    /**
     * Each successful run builds a new adapter on the child fragment manager, jumps to
     * currentCityIndex without smooth scrolling, and rebuilds the dots for the current page count.
     */
    public final Runnable refreshPagerTask = new Runnable() {
        public void run() {
            // 如果 cityList 仍然为空，则继续调度
            if (cityList == null || cityList.size() == 0 || getFragmentList(WeatherFragment.this)==null) {
                // Polls again in 50 ms, so the pager stays empty until both lists are filled;
                // onDestroy stops the polling.
                scheduleAdLoad(50L);
            } else {
                // 当 cityList 不为空时执行相关代码
                pagerAdapter = new MainSectionsPagerAdapter(getChildFragmentManager());
                pagerAdapter.setFragments(new ArrayList<>(fragments));
                viewPager.setAdapter(pagerAdapter);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(currentCityIndex, false);
                updateIndicatorDots(fragments.size(), currentCityIndex);
            }
        }
    };



    // 添加防抖调度
    public final void scheduleAdLoad(long delayMillis) {
        // Removing a pending run first makes repeated calls collapse into one: three calls 10 ms
        // apart with a 50 ms delay give a single run 50 ms after the last call. It must not be
        // called after onDestroy, which sets mainHandler to null.
        mainHandler.removeCallbacks(refreshPagerTask);
        mainHandler.postDelayed(refreshPagerTask, delayMillis);
    }




    /**
     * Page changes only clear the first-load flag here.
     */
    public void onPageChanged(int position) {
        consumeFirstLoad();
    }


    /**
     * When a dot exists at the index, only the colours of the existing dots change; otherwise the
     * row is rebuilt by updateIndicatorDots, with the index passed as both the count and the
     * selection.
     */
    public final void updateIndicator(int selectedPosition) {
        if (selectedPosition >= indicatorLayout.getChildCount()) {
            updateIndicatorDots(selectedPosition, selectedPosition);
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View dot = indicatorLayout.getChildAt(i);
            int backgroundResId;
            if (isDarkMode) {
                backgroundResId = (i == selectedPosition) ? R.drawable.corner_12_solid_ffffff : R.drawable.corner_12_solid_66ffffff;
            } else {
                backgroundResId = (i == selectedPosition) ? R.drawable.corner_12_solid_ff666666 : R.drawable.corner_12_solid_66666666;
            }
            dot.setBackgroundResource(backgroundResId);
        }
    }

    /**
     * Each float view gets the page position along with its own slot number, 1 or 2; views that
     * were not found are skipped.
     */
    public void updateFloatAds(int position) {

        if (floatAdView1 != null) {
            floatAdView1.updatePosition(position, 1);
        }
        if (floatAdView2 != null) {
            floatAdView2.updatePosition(position, 2);
        }
    }

    /**
     * The first call clears the flag; later calls do nothing.
     */
    public final void consumeFirstLoad() {
        if (firstLoad) {
            firstLoad = false;
            return;
        }
    }

    /**
     * Stores a false light-status-bar flag in global state, and onVisible applies that flag to the
     * status bar.
     */
    public void showTitleLayout() {
        backLayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        AppGlobalState.lightStatusBar = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            CityTracker.update(SafeDecrypt.decrypt(""), "");
            ThreadHelper.removeTask(foregroundCheckTask);
        } else {
            ThreadHelper.postDelayed(foregroundCheckTask, DateUtils.SECOND_IN_MILLIS * 3);
        }
    }

    /**
     * While the app is in the background, the check runs again every minute. Once in the
     * foreground it loads the top banner into topAdContainer when ads are allowed and adShown is
     * false, and it does not schedule itself again.
     */
    public Runnable foregroundCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!AppUtils.isAppForeground()) {
                ThreadHelper.postDelayed(foregroundCheckTask, DateUtils.MINUTE_IN_MILLIS);
                return;
            }
            // Show the top banner ad while the app is in the foreground
            if (AdStrategy.canShowAd() && !adShown) {
                String weatherTopAdId = SafeDecrypt.decrypt("");
                AdWorkerParams adWorkerParams1 = new AdWorkerParams();
                adWorkerParams1.setBannerContainer(topAdContainer);
                adWorkerParams1.setCusStyleRenderFactory(new NativeAdRenderFactoryImpl(weatherTopAdId));
                AdWorker adWorker = new AdWorker(getHostActivity(), new SceneAdRequest(weatherTopAdId), adWorkerParams1, null);
                adWorker.setAdListener(new TopAdListener(WeatherFragment.this, adWorker));
                adWorker.load();
                topAdContainer.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Chooses between the plain and black drawable variants throughout the screen; it starts in
     * dark mode.
     */
    public boolean isDarkMode = true;


    /**
     * Only the five listed channels store the new mode and recolour the title widgets; any other
     * channel gets a light status bar and keeps its current colours and mode.
     */
    public void applyTheme(boolean isDarkMode) {
        String channel = AppContextProvider2.getChannel();
        if (channel.equals(SafeDecrypt.decrypt(""))
                || channel.equals(SafeDecrypt.decrypt(""))
                || channel.equals(SafeDecrypt.decrypt(""))
                || channel.equals(SafeDecrypt.decrypt(""))
                || channel.equals(SafeDecrypt.decrypt(""))) {
            this.isDarkMode = isDarkMode;
            AnnotationUtils.setLightStatusBar(requireActivity(), isDarkMode);

            if (isDarkMode) {
                locationText.setTextColor(getResources().getColor(R.color.city_color));
                cityNameText.setTextColor(getResources().getColor(R.color.city_address_color));
                updateTimeText.setTextColor(getResources().getColor(R.color.city_address_color));
                notLocationTipsText.setTextColor(getResources().getColor(R.color.city_address_color));
                locationIcon.setBackgroundResource(R.drawable.ic_location);
                // The failure icon replaces the normal one while location permission is missing or
                // the service is off, matching refreshLocationState.
                if (!LocationUtils.hasAnyPermission() || !LocationUtils.isLocationServiceEnabled(requireActivity())) {
                    locationIcon.setBackgroundResource(R.drawable.ic_location_fail);
                }
                addView.setBackgroundResource(R.drawable.ic_add);

            } else {
                locationText.setTextColor(getResources().getColor(R.color.city_color_dark));
                cityNameText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
                updateTimeText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
                notLocationTipsText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
                locationIcon.setBackgroundResource(R.drawable.ic_location_black);
                if (!LocationUtils.hasAnyPermission() || !LocationUtils.isLocationServiceEnabled(requireActivity())) {
                    locationIcon.setBackgroundResource(R.drawable.ic_location_fail_black);
                }
                addView.setBackgroundResource(R.drawable.ic_add_black);
            }
            // Runs after isDarkMode is stored so the dots get colours for the new mode.
            updateIndicator(currentCityIndex);

        } else {
            AnnotationUtils.setLightStatusBar(requireActivity(), true);
        }
    }

    public boolean adShown = false;


    /**
     * Moves the city bar by a tenth of slideDistance per step, 10 ms apart, until it passes a
     * bound. With slideDistance 100 and direction 0, the margin goes 0, -10, ... -100, then -110
     * passes the bound, so the direction flips to 1, the margin snaps to -100, and the loop stops.
     * The step uses integer division, so 95 gives 9.
     */
    public final void slideCityLocation() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cityLocationLayout.getLayoutParams();

        if (slideDirection != 1) {
            layoutParams.topMargin -= slideDistance / 10;
        } else {
            layoutParams.topMargin += slideDistance / 10;
        }

        // Past either bound, the pending step is removed, the direction is reversed, and the
        // margin is clamped to the end it reached, so the next pass starts from there.
        if (layoutParams.topMargin < -slideDistance
                || layoutParams.topMargin > 0) {
            mainHandler.removeMessages(101);
            slideDirection = slideDirection == 0 ? 1 : 0;
            layoutParams.topMargin = slideDirection == 0 ? 0 : -slideDistance;
        } else {
            cityLocationLayout.setLayoutParams(layoutParams);
            mainHandler.sendEmptyMessageDelayed(101, 10);
            return;
        }
        cityLocationLayout.setLayoutParams(layoutParams);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For this request code the login state is read from the account manager rather than from
        // resultCode: logged in stores a timestamp and a false flag, otherwise a true flag, and
        // each case sends its own analytics event.
        if (requestCode == 1001) {
            if (ServiceRouter2.getInstance().getAccountManager().isLoggedIn()) {
                PreferenceStore.putLong(SafeDecrypt.decrypt(""), System.currentTimeMillis());
                PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), false);
                AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));
            } else {
                PreferenceStore.putBoolean(SafeDecrypt.decrypt(""), true);
                AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back presses while the back bar is showing by running that button's click
        // listener; otherwise the host handles the press.
        if (backLayout.getVisibility() == View.VISIBLE) {
            backButtonNews.performClick();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view is bound, so subscribers that run early depend on
        // the null check in refreshLocationState; onDestroy unregisters.
        EventBus.getDefault().register(this);
        FragmentActivity fragmentActivity = getHostActivity();
        // The promotion dialog is shown only when ads are allowed, the host activity exists and
        // the splash ad has not been shown.
        if (AdStrategy.canShowAd() && fragmentActivity != null) {

            if (SplashAdLauncher.INSTANCE.isAdShown()) {
                return;
            } else {
                VipSalesPromotionDialog dialog = new VipSalesPromotionDialog(fragmentActivity);
                dialog.show();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before the handler is cleared, so no new events arrive; removing all
        // callbacks and messages stops both the pager polling and the slide loop before the
        // handler is set to null.
        EventBus.getDefault().unregister(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHomeGuide(HomeGuideEvent zq) {
        if (zq.getGuideType() != 6) {
            return;
        }
    }


    @Override
    public void onInvisible() {
        // Clears the visibility flag read by updateWeatherData and sets the status bar mode to
        // false when the host window exists.
        visibleState = false;
        if (this.getHostActivity() != null && this.getHostActivity().getWindow() != null) {
            StatusBarHelper.setStatusBarMode(this.getHostActivity(), false);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the same empty tracker value as setUserVisibleHint does when hidden.
        CityTracker.update(SafeDecrypt.decrypt(""), "");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void refreshWelfareAd() {
        floatAdView3.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLaunchStatus(LaunchStatusEvent yq) {
        launchReady = true;
        if (launched) {
            ARouter.getInstance().build(Uri.parse(SafeDecrypt.decrypt(""))).navigation();
        }
    }

    public boolean launchReady = false;

    public boolean launched = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTvLocation(LocationChangedEvent cr) {
        throw null;
    }

    @Override
    public void onVisible() {
        // Reapplies the status bar mode kept in global state, which showTitleLayout sets to false.
        visibleState = true;
        if (this.getHostActivity() != null && this.getHostActivity().getWindow() != null) {
            StatusBarHelper.setStatusBarMode(this.getHostActivity(), AppGlobalState.lightStatusBar);
        }

    }


    public void updateWeatherData(String cityName, String cityCode, String temperature, String weatherType, String weatherDesc, int pageIndex) {
        // The current city's flag is read before this.cityCode is overwritten below, so it belongs
        // to the city shown before this call.
        Boolean newCityFlag = AppGlobalState.sessionFlags.get(cityCode);
        Boolean currentCityFlag = AppGlobalState.sessionFlags.get(this.cityCode);
        // 只有两个城市的标记都存在且都为 false 时，才按天气类型判断是否需要刷新
        boolean forceRefresh = !(newCityFlag != null && currentCityFlag != null
                && !newCityFlag && !currentCityFlag);
        // Lazy creation with a second null check inside the lock, so racing callers still end up
        // with one AdManager.
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
            }
        }
        AdManager adConfigHelper = AdManager.instance;
        // One-shot release: the flag is cleared first, the ad cache is emptied under the config's
        // lock, and then the ads are released, so only the first call after the flag is set does
        // this work.
        if (adConfigHelper.pendingRelease) {
            adConfigHelper.pendingRelease = false;
            AdConfigHolder adConfig = adConfigHelper.adConfig;
            synchronized (adConfig) {
                AdCache cache = adConfig.store.cache;
                if (cache != null) {
                    cache.clear();
                }
            }
            adConfigHelper.releaseAds();
        }
        this.cityName = cityName;
        this.cityCode = cityCode;

        // The city is saved before the view check, so it is persisted even when the views are not
        // bound yet.
        CityPrefs.INSTANCE.saveCity(cityName, cityCode);
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");

        // Before initViews the title views are missing, so the update stops after storing and
        // saving the city.
        if (locationText == null) {
            return;
        }
        cityNameText.setText(SafeDecrypt.decrypt(""));
        // Only the page that is currently shown changes the title; on page 0 a cached location
        // gives, e.g., "X Y" for city X and district Y in cityAddress and shows its POI name,
        // while a missing cache or any other page shows the plain city name and hides the location
        // icon.
        if (currentCityIndex == pageIndex) {
            if (currentCityIndex == 0) {
                LocationModel model = LocationCache.getCachedLocation();
                if (model != null) {
                    this.cityAddress = model.getCity() + " " + model.getDistrict();
                    this.locationText.setText(model.getPoiName());
                    locationIcon.setVisibility(View.VISIBLE);
                } else {
                    locationText.setText(cityName);
                    updateTimeText.setText("");
                    locationIcon.setVisibility(View.GONE);
                }
            } else {
                locationText.setText(cityName);
                updateTimeText.setText("");
                locationIcon.setVisibility(View.GONE);
            }

            locationText.requestFocus();//获取焦点
        }
        refreshLocationState();
        weatherLocationText.setText(cityName);
        weatherTempText.setText(temperature);

        weatherNewsText.setText(weatherDesc);
        weatherTempNewsText.setText(temperature);

        // 判断类型是否发生变化，需要切换图标和标题背景
        boolean isSame = !forceRefresh && isWeatherTypeSame(this.weatherType, weatherType);
        // When the type changed or a refresh is forced, the new type is stored and both icons and
        // the title background colour are taken from it.
        if (!isSame) {
            this.weatherType = weatherType;

            WeatherIconMapper.setWeatherIcon(weatherIcon, weatherType);

            WeatherIconMapper.setWeatherIcon(weatherIconNews, this.weatherType);
            int color = WeatherIconMapper.getBackgroundColorRes(this.weatherType, false);
            int color1 = getResources().getColor(color);
            titleBgView.setBackgroundColor(color1);
            if (!visibleState) {
                return;
            }
        }


    }

    /**
     * Empty values on either side count as different. The new type picks a group: in the first
     * group only an exact match counts, in the four later groups any old type from that group's
     * list counts, and a type outside every group is never the same, so its icon is always set
     * again.
     */
    private boolean isWeatherTypeSame(String weatherType1, String weatherType2) {
        if (TextUtils.isEmpty(weatherType2) || TextUtils.isEmpty(weatherType1)) {
            return false;
        }

        if (weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))) {
            return weatherType1.equals(weatherType2);
        }
        if (weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))) {
            return weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt(""));
        }
        if (weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))) {
            return weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt(""));
        }
        if (weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))) {
            return  weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt(""));
        }
        if (weatherType2.equals(SafeDecrypt.decrypt(""))
                || weatherType2.equals(SafeDecrypt.decrypt(""))) {
            return weatherType1.equals(SafeDecrypt.decrypt("")) ||
                    weatherType1.equals(SafeDecrypt.decrypt(""));
        }
        return false;
    }



    /**
     * Does nothing while the no-location tip is showing; otherwise the update time is hidden when
     * cityAddress is empty, and its text becomes the given time followed by a fixed suffix.
     */
    public void setUpdateTime(String updateTime) {

        if (refreshLocationState()) {
            return;
        }
        if (cityAddress.isEmpty()) {
            updateTimeText.setVisibility(View.GONE);
        } else {
            updateTimeText.setVisibility(View.VISIBLE);
        }
        updateTimeText.setText(TextBuilders.newBuilderWith(updateTime).append(SafeDecrypt.decrypt("")).toString());
    }


}
