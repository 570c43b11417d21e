/*
 * A LiveData Observer that applies newly delivered WPageDataBean page data to a
 * QueryWeatherFragment, doing nothing once the fragment's view is destroyed. A null bean ends
 * loading and shows a toast. For a first page the adapter is bound at once, while later pages go
 * to a WeatherRetryTask after 300 ms. The bean then becomes pageData, a WeatherFragment parent
 * gets a new update time, and the background Lottie animation is chosen from the realtime weather
 * type and a per-city session flag. The animation work is skipped when neither the flag nor the
 * weather type changed.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.utils.PxUtils;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.fragment.QueryWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.adapter.WeatherQueryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherQueryObserver implements Observer {
    public final QueryWeatherFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        WPageDataBean bean = (WPageDataBean) obj;
        int i = QueryWeatherFragment.PAGE_TYPE;
        Intrinsics.checkNotNullParameter(this.fragment, SafeDecrypt.decrypt(""));
        // Late deliveries are ignored once the fragment's view is gone, so no destroyed views are
        // touched.
        if (!this.fragment.isViewDestroyed()) {
            SmartRefreshLayout refreshLayout = this.fragment.refreshLayout;
            if (refreshLayout != null) {
                // Called before the null check, so the refresh layout is notified on both the
                // empty and the data path.
                refreshLayout.oooO0Ooo();
            }
            // A null bean ends loading and shows one toast; pageData, the update time and the
            // animation stay as they were.
            if (bean == null) {
                this.fragment.onLoadFinished();
                AppEnvironment.getInstance();
                ToastUtils.showSingleToast(AppEnvironment.SingletonHolder.INSTANCE.getContext(), SafeDecrypt.decrypt(""));
                return;
            }
            // With no earlier page data the adapter is bound at once with the bean, city name,
            // city code and 0; otherwise the bean goes to a WeatherRetryTask posted with a 300 ms
            // delay.
            if (this.fragment.pageData == null) {
                WeatherQueryAdapter weatherQueryAdapter = this.fragment.queryAdapter;
                if (weatherQueryAdapter != null) {
                    weatherQueryAdapter.bind(this.fragment.getChildFragmentManager(), bean, this.fragment.cityName, this.fragment.cityCode, 0);
                }
            } else {
                ThreadHelper.postDelayed(new WeatherRetryTask(this.fragment, bean), 300);
            }
            // The old page data is kept before being replaced, because the skip check below
            // compares the old and new weather types.
            WPageDataBean previousPageData = this.fragment.pageData;
            this.fragment.pageData = bean;
            Fragment parentFragment = this.fragment.getParentFragment();
            // Only a WeatherFragment parent gets the update time; any other parent, or none, is
            // ignored.
            if (parentFragment instanceof WeatherFragment) {
                ((WeatherFragment) parentFragment).setUpdateTime(CurrentDateUtil.getCurrentDate());
            }
            this.fragment.onLoadFinished();
            WPageDataBean pageData = this.fragment.pageData;
            WRealtimeBean weatherRealtimeBean = pageData != null ? pageData.realTimeWeather : null;
            String weatherType = weatherRealtimeBean != null ? weatherRealtimeBean.getWeatherType() : null;
            // Throws if the new page has no realtime weather or no weather type, so the code below
            // can rely on a non-null type.
            Intrinsics.checkNotNull(weatherType);
            Intrinsics.checkNotNullParameter(weatherType, SafeDecrypt.decrypt(""));
            // The flag is looked up by city code; a missing entry gives null, which never meets
            // the skip condition.
            Boolean bool = AppGlobalState.sessionFlags.get(this.fragment.cityCode);
            // Setup is skipped only when the flag is non-null and matches lastStateFlag, earlier
            // page data exists, and its weather type equals the new one; for example, the same
            // flag with the same weather type before and after returns here.
            if (bool != null && bool == this.fragment.lastStateFlag) {
                WPageDataBean pageData2 = previousPageData;
                if (pageData2 != null) {
                    Intrinsics.checkNotNull(pageData2);
                    if (Intrinsics.areEqual(pageData2.realTimeWeather.getWeatherType(), weatherType)) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                }
            }
            // If the looked-up flag is null, lastStateFlag becomes null and the checkNotNull
            // before getAnimationUrl throws.
            this.fragment.lastStateFlag = bool;
            ImageView animView = this.fragment.weatherAnimView;
            ViewGroup.LayoutParams layoutParams = animView != null ? animView.getLayoutParams() : null;
            // Throws if the animation view is missing or has no layout params.
            Intrinsics.checkNotNull(layoutParams);
            // Sets the view height to 800 dp, converted to pixels for the device density.
            layoutParams.height = PxUtils.dip2px(800.0f);
            ImageView animView2 = this.fragment.weatherAnimView;
            if (animView2 != null) {
                animView2.setLayoutParams(layoutParams);
            }
            if (this.fragment.lastAnimation == null) {
                this.fragment.lastAnimation = "";
            }
            Boolean stateFlag = this.fragment.lastStateFlag;
            Intrinsics.checkNotNull(stateFlag);
            // A null animation hides the view instead of playing anything.
            String animation = WeatherIconMapper.getAnimationUrl(weatherType, stateFlag);
            if (animation != null) {
                // An animation equal to the one last applied is not reloaded, so the one already
                // running keeps playing.
                if (!Intrinsics.areEqual(this.fragment.lastAnimation, animation)) {
                    LottieAnimationView lottieView = this.fragment.weatherAnimView;
                    if (lottieView != null) {
                        lottieView.cancelAnimation();
                    }
                    ImageView animView3 = this.fragment.weatherAnimView;
                    if (animView3 != null) {
                        // 0 is View.VISIBLE.
                        animView3.setVisibility(0);
                    }
                    try {
                        // isUrl decides whether the animation is loaded from a URL or by local
                        // name.
                        if (StringUtils.isUrl(animation, SafeDecrypt.decrypt(""), false, 2)) {
                            LottieAnimationView lottieView2 = this.fragment.weatherAnimView;
                            if (lottieView2 != null) {
                                lottieView2.setAnimationFromUrl(animation);
                            }
                        } else {
                            LottieAnimationView lottieView3 = this.fragment.weatherAnimView;
                            if (lottieView3 != null) {
                                lottieView3.setAnimation(animation);
                            }
                        }
                        LottieAnimationView lottieView4 = this.fragment.weatherAnimView;
                        if (lottieView4 != null) {
                            lottieView4.playAnimation();
                        }
                    } catch (Exception e) {
                        // Any failure while loading or playing is printed and swallowed, and
                        // lastAnimation is still updated afterwards, so an identical later
                        // delivery does not retry it.
                        e.printStackTrace();
                    }
                }
            } else {
                ImageView animView4 = this.fragment.weatherAnimView;
                if (animView4 != null) {
                    // 4 is View.INVISIBLE, which hides the view but keeps its space in the layout.
                    animView4.setVisibility(4);
                }
            }
            // Stored even when null, so a later non-null animation compares unequal and gets
            // loaded.
            this.fragment.lastAnimation = animation;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public WeatherQueryObserver(QueryWeatherFragment queryWeatherFragment) {
        this.fragment = queryWeatherFragment;
    }
}
