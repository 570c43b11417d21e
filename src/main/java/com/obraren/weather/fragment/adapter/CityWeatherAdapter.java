/*
 * Builds the scrollable module list for one city's weather page and supplies a view holder for
 * each module. bindCityData rebuilds itemTypes, an ordered list of integer view-type codes,
 * choosing the order from the app variant and from the ad, lite-mode and review-mode switches,
 * then calls notifyDataSetChanged. RecyclerView then reads getItemCount and getItemViewType from
 * that list. onCreateViewHolder maps each code, and within it the variant, to a holder class, some
 * of them built by variantService. onBindViewHolder feeds each holder from pageData and the city
 * fields by checking its runtime class. HomeInsertADHolder rows are kept in adHolders from attach
 * to detach so that pauseAds and resumeAds reach only the ad rows on screen.
 */
package com.obraren.weather.fragment.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceHolder;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceStyle1Holder;
import com.obraren.weather.fragment.holder.AirLunarHolder;
import com.obraren.weather.fragment.holder.CityLocationHolder;
import com.obraren.weather.fragment.holder.HumidityTrendHolderEnjoy;
import com.obraren.weather.fragment.holder.HumidityTrendHolderSummer;
import com.obraren.weather.fragment.holder.PeripheryWeatherHolder;
import com.obraren.weather.fragment.holder.TwodayWeatherHolder;
import com.obraren.weather.fragment.holder.TwodayWeatherHolderSummer;
import com.obraren.weather.fragment.holder.WeatherRankHolder;
import com.obraren.weather.holder.AirQualityDay15Holder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.GreatSunHolder;
import com.obraren.weather.holder.HomeInsertADHolder;
import com.obraren.weather.holder.HomeInsertCusADHolder2;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder.MurphyNewsHolder2;
import com.obraren.weather.holder._15days.Weather15DayHelloWeatherHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.obraren.weather.holder._15days.Weather15DaySummerWeatherHolder;
import com.obraren.weather.holder._24hours.Weather24HourHelloWeatherHolder;
import com.obraren.weather.holder._24hours.Weather24HourHolder;
import com.obraren.weather.holder._24hours.Weather24HourSeeNowWeatherHolder;
import com.obraren.weather.holder._24hours.Weather24HourSummerWeatherHolder;
import com.obraren.weather.holder._40days.Weather40DaySeeNowWeatherHolder;
import com.obraren.weather.holder._40days.Weather40DaySummerWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHelloWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjSummerWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonEnjoyWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonHelloWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonHolder;
import com.obraren.weather.holder.moon.SunMoonOftenWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonSeeNowWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonSummerWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHelloWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHolder;
import com.obraren.weather.holder.rainmap.RainMapSeeNowWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHelloWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilitySeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.FoisonHuaweiRealtimeHolder;
import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;
import com.obraren.weather.holder.realtime.RealtimeHelloWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;
import com.obraren.weather.holder.realtime.RealtimeSnowWeatherHolder;
import com.obraren.weather.model.bean.ADModuleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import unnamed.AdStrategy;
import unnamed.AnnotationUtils;
import unnamed.SafeDecrypt;
import unnamed.ServiceRouter2;
import unnamed.AnimationHelper;
import unnamed.AnalyticsHelper;
import unnamed.AppContextProvider2;
import unnamed.CityTracker;
import unnamed.ThreadHelper;
import unnamed.AnalyticsUtils;

public class CityWeatherAdapter extends RecyclerView.Adapter {

    /**
     * Set only in the constructor; passed to the holders and variantService factories created in
     * onCreateViewHolder.
     */
    public Context context;

    /**
     * Assigned by bindCityData and handed to several holders at creation. Since itemTypes stays
     * empty until a bind, no holder is created before this is set.
     */
    public FragmentManager fragmentManager;

    /**
     * Stays null until bindCityData receives non-null data. A later call with null keeps the
     * previous value, so every dereference in onBindViewHolder relies on at least one earlier
     * successful bind.
     */
    public WPageDataBean pageData;

    /**
     * Set by bindCityData even when pageData is null, so it can move ahead of the data held in
     * pageData.
     */
    public String cityCode;

    /**
     * The constructor's cityName argument is not stored here; only bindCityData writes this field.
     */
    public String cityName;

    /**
     * Page index of this city, forwarded unchanged to the variantService factories and to the
     * holders that take it.
     */
    public int pageIndex;

    /**
     * One code per row, with list index equal to adapter position. Duplicates are allowed: one
     * variant branch adds code 40 up to four times, and each of those rows becomes its own item
     * sharing one view type.
     */
    public List<Integer> itemTypes = new ArrayList<>();

    /**
     * Keyed by the holder's layout position when it attached. Only HomeInsertADHolder instances
     * are put here, and they are removed again on detach.
     */
    public final Map<Integer, HomeInsertADHolder> adHolders = new HashMap<>();

    /**
     * Read once when the adapter is built. Every later variant comparison in this class uses this
     * value, except the first branch of bindCityData, which asks AnimationHelper again.
     */
    public final String variant = AnimationHelper.getInstance().getVariant();
    /**
     * May be null. Every factory call is guarded, and a type whose only source is this service
     * then ends up as a blank CommonEmptyHolder.
     */
    public IModuleVariantService variantService;

    /**
     * Stores the context and looks up the variant service. The list stays empty, so nothing
     * renders until bindCityData is called.
     */
    public CityWeatherAdapter(String cityName, Context context) {
        this.context = context;
        variantService = ServiceRouter2.getInstance().getVariantService();
    }

    /**
     * Must run before any binding, because onBindViewHolder dereferences pageData without a null
     * check. Call again to switch the page to new data; each call replaces the whole list rather
     * than adding to it.
     */
    public void bindCityData(FragmentManager fragmentManager, WPageDataBean pageData, String cityCode, String cityName, int pageIndex) {
        this.fragmentManager = fragmentManager;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.pageIndex = pageIndex;
        // The city fields are already updated, but the old pageData and the old itemTypes stay in
        // place and no change is announced, so the rows on screen keep showing the previous data.
        if (pageData == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        this.pageData = pageData;
        // Cleared before the rebuild so that repeated binds don't stack module lists on top of
        // each other.
        itemTypes.clear();
        // Read once, so every ad slot in this pass agrees. The switch is only read again on the
        // next bind.
        boolean adsEnabled = AdStrategy.canShowAd();
        // 按变体与开关组装模块顺序，广告位仅在开关打开时加入
        if ((AnalyticsUtils.isReviewMode() || AnalyticsUtils.isLiteMode())
                && SafeDecrypt.decrypt("") .equals(AnimationHelper.getInstance().getVariant())) {
            itemTypes.add(0);
            itemTypes.add(4);
            itemTypes.add(8);
            itemTypes.add(1);
            itemTypes.add(9);
        } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
            // Codes 25, 26 and 27 each follow a content module. With ads on there are 12 entries
            // (0,31,9,1,25,33,32,3,26,12,4,27); with ads off the same order drops to 9.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(9);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(33);
            itemTypes.add(32);
            itemTypes.add(3);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(12);
            itemTypes.add(4);
            if (adsEnabled) {
                itemTypes.add(27);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))) {
            // Same order as the previous branch without the two-day module 9, giving 11 entries
            // with ads or 8 without.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(33);
            itemTypes.add(32);
            itemTypes.add(3);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(12);
            itemTypes.add(4);
            if (adsEnabled) {
                itemTypes.add(27);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))) {
            // Inner check: one of the three keys in lite mode gets just header, 24-hour, 15-day
            // and living index. The other two keys, or this key outside lite mode, take the longer
            // list below.
            if (variant.equals(SafeDecrypt.decrypt("")) && AnalyticsUtils.isLiteMode()) {
                itemTypes.add(0);
                itemTypes.add(1);
                itemTypes.add(3);
                itemTypes.add(4);
            } else {
                // Full list for this group, with the air-quality module 8 after the rain map: 12
                // entries with ads, 9 without.
                itemTypes.add(0);
                itemTypes.add(31);
                itemTypes.add(8);
                itemTypes.add(9);
                itemTypes.add(1);
                if (adsEnabled) {
                    itemTypes.add(25);
                }
                itemTypes.add(3);
                itemTypes.add(12);
                if (adsEnabled) {
                    itemTypes.add(26);
                }
                itemTypes.add(32);
                itemTypes.add(4);
                if (adsEnabled) {
                    itemTypes.add(27);
                }
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))) {
            // Like the default order, but with no rain-probability module 33 and with sun/moon 32
            // moved after the living index: 11 entries, or 8 without ads.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(9);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(3);
            itemTypes.add(12);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(4);
            itemTypes.add(32);
            if (adsEnabled) {
                itemTypes.add(27);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))) {
            // Adds humidity trend 35 and lunar date 36 between the second ad slot and the living
            // index, giving 13 entries with ads or 10 without.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(9);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(3);
            itemTypes.add(12);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(35);
            itemTypes.add(36);
            itemTypes.add(4);
            itemTypes.add(32);
            if (adsEnabled) {
                itemTypes.add(27);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))
                || variant.equals(SafeDecrypt.decrypt(""))) {
            // Uses code 34, which only variantService can build, in place of 33, and adds humidity
            // trend 35: 11 entries, or 8 without ads.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(34);
            itemTypes.add(3);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(35);
            itemTypes.add(32);
            itemTypes.add(4);
            if (adsEnabled) {
                itemTypes.add(27);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))) {
            // This variant's ad slots use codes 39, 40 and 41, which map to
            // HomeInsertCusADHolder2, not HomeInsertADHolder. It also adds codes 37 and 38.
            // Example: with ads on this gives 11 entries, with ads off 8.
            if (!AnalyticsUtils.isLiteMode() && !AnalyticsUtils.isReviewMode()) {
                itemTypes.add(0);
                itemTypes.add(1);
                if (adsEnabled) {
                    itemTypes.add(39);
                }
                itemTypes.add(3);
                if (adsEnabled) {
                    itemTypes.add(40);
                }
                itemTypes.add(12);
                itemTypes.add(8);
                itemTypes.add(37);
                itemTypes.add(38);
                if (adsEnabled) {
                    itemTypes.add(41);
                }
                itemTypes.add(4);
            } else {
                // Lite or review mode for this variant gets five modules and no ad slots.
                itemTypes.add(0);
                itemTypes.add(31);
                itemTypes.add(1);
                itemTypes.add(3);
                itemTypes.add(4);
            }
        } else if (variant.equals(SafeDecrypt.decrypt(""))) {
            // Code 40 can occur four times, after modules 3, 12, 37 and 38. All four rows share
            // one view type, and onBindViewHolder gives each the same ad position. With ads on the
            // list has 14 entries; with ads off it has 9.
            itemTypes.add(0);
            if (adsEnabled) {
                itemTypes.add(42);
            }
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(39);
            }
            itemTypes.add(3);
            if (adsEnabled) {
                itemTypes.add(40);
            }
            itemTypes.add(12);
            if (adsEnabled) {
                itemTypes.add(40);
            }
            itemTypes.add(37);
            if (adsEnabled) {
                itemTypes.add(40);
            }
            itemTypes.add(38);
            if (adsEnabled) {
                itemTypes.add(40);
            }
            itemTypes.add(8);
            itemTypes.add(4);
        } else {
            // Fallback for any variant not matched above: 12 entries with ads, 9 without. Sun/moon
            // 32 comes last, after the third ad slot.
            itemTypes.add(0);
            itemTypes.add(31);
            itemTypes.add(9);
            itemTypes.add(1);
            if (adsEnabled) {
                itemTypes.add(25);
            }
            itemTypes.add(33);
            itemTypes.add(3);
            if (adsEnabled) {
                itemTypes.add(26);
            }
            itemTypes.add(12);
            itemTypes.add(4);
            if (adsEnabled) {
                itemTypes.add(27);
            }
            itemTypes.add(32);
        }

        // Code 6, the news module, is appended after every branch's modules, so it is always the
        // final row. It needs both the info-flow switch and a non-empty app id from
        // AppContextProvider2.
        if (AdStrategy.isInfoFlowEnabled() && !TextUtils.isEmpty(AppContextProvider2.getInstance().getBaiduAppId())) {
            // By De Morgan the module is left out only when review mode is on and the variant also
            // matches this key. Either condition alone still adds it.
            if (!AnalyticsUtils.isReviewMode() || !variant.equals(SafeDecrypt.decrypt(""))) {
                itemTypes.add(6);
            }
        }

        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        // A full refresh, because the new list may differ from the old one in length and order.
        // RecyclerView then re-reads getItemCount and getItemViewType and rebinds.
        notifyDataSetChanged();
        CityTracker.update(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 暂停已附着的插入广告
     */
    public void pauseAds() {
        // Only ad rows attached and not yet detached are in the map, so rows off screen are not
        // touched. Each entry gets reportAd, the same call made when a row detaches.
        Set<Map.Entry<Integer, HomeInsertADHolder>> entries = adHolders.entrySet();
        for (Map.Entry<Integer, HomeInsertADHolder> entry : entries) {
            HomeInsertADHolder value = entry.getValue();
            if (value != null) {
                value.reportAd();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 恢复已附着的插入广告
     */
    public void resumeAds() {
        // Calls onDataChanged on each attached ad row, the same call made when a row first
        // attaches, so resumed rows behave as if they had just come on screen.
        Set<Map.Entry<Integer, HomeInsertADHolder>> entries = adHolders.entrySet();
        for (Map.Entry<Integer, HomeInsertADHolder> entry : entries) {
            HomeInsertADHolder value = entry.getValue();
            if (value != null) {
                value.onDataChanged();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getItemCount() {
        // Zero before the first successful bindCityData, so RecyclerView creates no rows until
        // data arrives.
        int size = itemTypes.size();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The -1 fallback for an empty list is not handled by any case in onCreateViewHolder, so
        // it would reach the default case and produce a blank CommonEmptyHolder.
        int viewType = itemTypes.size() > 0 ? itemTypes.get(position) : -1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The first matching instanceof wins, so a holder class that extends one listed earlier
        // would be bound by the earlier branch. Most branches read nested pageData lists with no
        // null checks and need the realtime, 24-hour and 15-day parts to be present.
        if (holder instanceof CityLocationHolder) {
            ((CityLocationHolder) holder).bindCity(cityName, cityCode);

        } else if (holder instanceof RainMapHolder) {
            ((RainMapHolder) holder).bindWeather(cityName, cityCode, pageIndex, pageData);

        } else if (holder instanceof RainMapSeeNowWeatherHolder) {
            ((RainMapSeeNowWeatherHolder) holder).bindWeather(cityName, cityCode, pageIndex, pageData);

        } else if (holder instanceof RainMapHelloWeatherHolder) {
            ((RainMapHelloWeatherHolder) holder).bindWeather(cityName, cityCode, pageIndex, pageData);

        } else if (holder instanceof New2WeatherHeaderHolder) {
            ((New2WeatherHeaderHolder) holder).bindWeather(pageData.realTimeWeather, cityCode, cityName);
            ((New2WeatherHeaderHolder) holder).bindWarning(pageData.earlyWarningWeathers);
            ((New2WeatherHeaderHolder) holder).initVoiceAnimation();
            ((New2WeatherHeaderHolder) holder).bindRainInfo(cityName, cityCode, pageIndex, pageData);

        } else if (holder instanceof RealtimeSnowWeatherHolder) {
            ((RealtimeSnowWeatherHolder) holder).bindWeather(pageData.realTimeWeather, cityCode, cityName);
            ((RealtimeSnowWeatherHolder) holder).bindWarning(pageData.earlyWarningWeathers);
            ((RealtimeSnowWeatherHolder) holder).initVoiceAnimation();

        } else if (holder instanceof RealtimeSeeNowWeatherHolder) {
            ((RealtimeSeeNowWeatherHolder) holder).bindWeather(pageData.realTimeWeather, cityCode, cityName);
            ((RealtimeSeeNowWeatherHolder) holder).bindDayDetail(pageData.forecast15DayWeathers.getForecast15DayWeathers());

        } else if (holder instanceof RealtimeSeeNowWeatherHolder2) {
            ((RealtimeSeeNowWeatherHolder2) holder).bindWeather(pageData.realTimeWeather, cityCode, cityName,pageIndex);

        } else if (holder instanceof RealtimeHelloWeatherHolder) {
            ((RealtimeHelloWeatherHolder) holder).bindWeather(pageData.realTimeWeather, cityCode, cityName);
            ((RealtimeHelloWeatherHolder) holder).bindDayDetail(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        } else if (holder instanceof FoisonHuaweiRealtimeHolder) {
            ((FoisonHuaweiRealtimeHolder) holder).setCity(cityName, cityCode);
            ((FoisonHuaweiRealtimeHolder) holder).bindWeather(pageData.realTimeWeather);

            //24小时
        } else if (holder instanceof Weather24HourHolder) {
            ((Weather24HourHolder) holder).bind24Hour(cityName,
                    pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
            ((Weather24HourHolder) holder).bindAqi(pageData.realTimeWeather, cityCode, cityName);

        } else if (holder instanceof Weather24HourSummerWeatherHolder) {
            ((Weather24HourSummerWeatherHolder) holder).bind24Hour(cityName,
                    pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
            ((Weather24HourSummerWeatherHolder) holder).bindRealtime(pageData.realTimeWeather, cityCode, cityName);

        } else if (holder instanceof Weather24HourHelloWeatherHolder) {
            ((Weather24HourHelloWeatherHolder) holder).bind24Hour(cityName,
                    pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());

        } else if (holder instanceof Weather24HourSeeNowWeatherHolder) {
            ((Weather24HourSeeNowWeatherHolder) holder).bind24Hour(cityName,
                    pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());

            // 15日
        } else if (holder instanceof Weather15DayHolder) {
            ((Weather15DayHolder) holder).updateForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityCode, cityName);
        } else if (holder instanceof Weather15DaySummerWeatherHolder) {
            ((Weather15DaySummerWeatherHolder) holder).updateForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityCode, cityName);
        } else if (holder instanceof Weather15DayHelloWeatherHolder) {
            ((Weather15DayHelloWeatherHolder) holder).updateForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityCode, cityName);

        } else if (holder instanceof WeatherLivingMjHolder) {
            ((WeatherLivingMjHolder) holder).bind(cityName, cityCode);
            ((WeatherLivingMjHolder) holder).updateTemperatureDiff(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageData.realTimeWeather);

        } else if (holder instanceof WeatherLivingMjSummerWeatherHolder) {
            ((WeatherLivingMjSummerWeatherHolder) holder).setCityInfo(cityName, cityCode);
            ((WeatherLivingMjSummerWeatherHolder) holder).bindForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageData.realTimeWeather);

        } else if (holder instanceof WeatherLivingMjHelloWeatherHolder) {
            ((WeatherLivingMjHelloWeatherHolder) holder).setCityInfo(cityName, cityCode);
            ((WeatherLivingMjHelloWeatherHolder) holder).bindForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageData.realTimeWeather);
        } else if (holder instanceof MurphyNewsHolder) {
            ((MurphyNewsHolder) holder).loadNews();
            // Logged right after the news load is started, so the event fires on every bind of
            // this row, including rebinds after a refresh.
            AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));

        } else if (holder instanceof MurphyNewsHolder2) {
            ((MurphyNewsHolder2) holder).attachNewsFragment();
            // Same pattern as the first news holder: the news fragment is attached first, then the
            // event is logged on each bind.
            AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));
            //信息流
        } else if (holder instanceof HomeInsertADHolder) {
            // The ad position comes from the row's view type, not from its index. Each type that
            // creates a HomeInsertADHolder (22 to 27 and 30030) has a case, and any other type
            // would keep this initial value.
            String adPosition = "";
            switch (getItemViewType(position)) {
                case 22:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 23:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 24:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 25:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 26:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 27:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 28:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
                case 30030:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
            }
            // A new bean is built on every bind, so a recycled ad holder always gets the position
            // for its current row.
            ADModuleBean adModule = new ADModuleBean();
            adModule.adPosition = adPosition;
            adModule.activityId = SafeDecrypt.decrypt("");
            ((HomeInsertADHolder) holder).bindAd(adModule);

        } else if (holder instanceof HomeInsertCusADHolder2) {
            // Codes 39 to 41 each pick between two positions depending on whether the variant
            // matches a key, while 42 has only one. Example: the four code-40 rows in one
            // variant's list all get the same position here.
            String adPosition = "";
            switch (getItemViewType(position)) {
                case 39:
                    if (SafeDecrypt.decrypt("") .equals(variant)) {
                        adPosition = SafeDecrypt.decrypt("");
                    } else {
                        adPosition = SafeDecrypt.decrypt("");
                    }
                    break;
                case 40:
                    if (SafeDecrypt.decrypt("") .equals(variant)) {
                        adPosition = SafeDecrypt.decrypt("");
                    } else {
                        adPosition = SafeDecrypt.decrypt("");
                    }

                    break;
                case 41:
                    if (SafeDecrypt.decrypt("") .equals(variant)) {
                        adPosition = SafeDecrypt.decrypt("");
                    } else {
                        adPosition = SafeDecrypt.decrypt("");
                    }

                    break;
                case 42:
                    adPosition = SafeDecrypt.decrypt("");
                    break;
            }
            // Built the same way as for HomeInsertADHolder: a fresh bean per bind carrying the
            // position and activity id.
            ADModuleBean adModule = new ADModuleBean();
            adModule.adPosition = adPosition;
            adModule.activityId = SafeDecrypt.decrypt("");
            ((HomeInsertCusADHolder2) holder).bindAd(adModule);


            //空气质量趋势
        } else if (holder instanceof AirQualityDay15Holder) {
            ((AirQualityDay15Holder) holder).bindData(pageData.forecast15DayWeathers.getForecast15DayWeathers(), "");

            //2日天气
        } else if (holder instanceof TwodayWeatherHolder) {
            ((TwodayWeatherHolder) holder).bindForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            ((TwodayWeatherHolder) holder).bindReminders(pageData.weatherReminders);

        } else if (holder instanceof TwodayWeatherHolderSummer) {
            ((TwodayWeatherHolderSummer) holder).bindForecast(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            ((TwodayWeatherHolderSummer) holder).bindReminders(pageData.weatherReminders);

            //40天
        } else if (holder instanceof Weather40DayMainEntranceHolder) {
            ((Weather40DayMainEntranceHolder) holder).loadWeather(cityCode, cityName);

        } else if (holder instanceof Weather40DayMainEntranceStyle1Holder) {
            ((Weather40DayMainEntranceStyle1Holder) holder).loadWeather(cityCode, cityName);

        } else if (holder instanceof Weather40DaySeeNowWeatherHolder) {
            ((Weather40DaySeeNowWeatherHolder) holder).loadWeather(cityCode, cityName);
        } else if (holder instanceof Weather40DaySummerWeatherHolder) {
            ((Weather40DaySummerWeatherHolder) holder).loadWeather(cityCode, cityName);
        } else if (holder instanceof GreatSunHolder) {
            ((GreatSunHolder) holder).bindWeather(pageData.realTimeWeather);
        } else if (holder instanceof SunMoonHolder) {
            ((SunMoonHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof SunMoonSummerWeatherHolder) {
            ((SunMoonSummerWeatherHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName, pageData.forecast15DayWeathers);

        } else if (holder instanceof SunMoonEnjoyWeatherHolder) {
            ((SunMoonEnjoyWeatherHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName);

        } else if (holder instanceof SunMoonSeeNowWeatherHolder) {
            ((SunMoonSeeNowWeatherHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof SunMoonHelloWeatherHolder) {
            ((SunMoonHelloWeatherHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName);

        } else if (holder instanceof SunMoonOftenWeatherHolder) {
            ((SunMoonOftenWeatherHolder) holder).bindSunMoon(pageData.realTimeWeather, cityName);
        }
        //降雨率
        else if (holder instanceof RainProbabilityHolder) {
            ((RainProbabilityHolder) holder).setCity(cityCode, cityName);
            ((RainProbabilityHolder) holder).bindForecast(pageData.forecast24HourWeather);
        } else if (holder instanceof RainProbabilitySeeNowWeatherHolder) {
            ((RainProbabilitySeeNowWeatherHolder) holder).setCity(cityCode, cityName);
            ((RainProbabilitySeeNowWeatherHolder) holder).bindForecast(pageData.forecast24HourWeather);
        } else if (holder instanceof RainProbabilityHelloWeatherHolder) {
            ((RainProbabilityHelloWeatherHolder) holder).setCity(cityCode, cityName);
            ((RainProbabilityHelloWeatherHolder) holder).bindForecast(pageData.forecast24HourWeather);
            //今日农历
        } else if (holder instanceof AirLunarHolder) {
            // Takes element 1, the second entry of the 15-day forecast, so the list needs at least
            // two entries. That date string is converted by AnnotationUtils.toLunarDate before
            // being passed on.
            String dateStr = pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1).getDate();
            java.util.Date jsonLunarDate = AnnotationUtils.toLunarDate(dateStr);
            ((AirLunarHolder) holder).bindDate(jsonLunarDate);
        }

        //湿度趋势图
        else if (holder instanceof HumidityTrendHolderEnjoy) {
            ((HumidityTrendHolderEnjoy) holder).bindData(pageData, "");
        } else if (holder instanceof HumidityTrendHolderSummer) {
            ((HumidityTrendHolderSummer) holder).bindData(pageData, "");
        } else {
            // Catches every holder not matched above, including those built by variantService. A
            // BaseHolder is bound with the whole pageData, but only when variantService is
            // present; otherwise the row stays unbound.
            if (variantService != null && holder instanceof BaseHolder) {
                ((BaseHolder) holder).bindData(pageData, "");
            }

        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Switches first on the view type and then, inside most cases, on the variant. A branch that
     * relies on variantService leaves holder null when the service is missing.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Inflates with the parent's context. Every inflate passes false for attachToRoot because
        // RecyclerView adds the item view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // Header row. The variant picks one of several realtime holder classes; a long
                // list of keys is built by variantService, and any other variant gets
                // New2WeatherHeaderHolder.
                if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new FoisonHuaweiRealtimeHolder(inflater.inflate(R.layout.foison_holder_realtime_weather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new RealtimeSnowWeatherHolder(inflater.inflate(R.layout.weather_realtime_header_holder_snowweather, parent, false), fragmentManager, context);
                } else if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new RealtimeSeeNowWeatherHolder2(inflater.inflate(R.layout.weather_realtime_header_holder_seenowweather2, parent, false), context);

                } else if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new RealtimeHelloWeatherHolder(inflater.inflate(R.layout.weather_realtime_header_holder_helloweather, parent, false), context);

                } else if (variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))) {

                    // The factory receives the city fields as they stand when the holder is
                    // created. Later binds still reach the holder through the BaseHolder fallback
                    // in onBindViewHolder.
                    if (variantService != null) {
                        holder = variantService.createRealtimeHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else {
                    holder = new New2WeatherHeaderHolder(inflater.inflate(R.layout.weather_header_holder_layout_new2, parent, false), fragmentManager, context);
                }

                break;

            //24小时
            case 1:
                // 24-hour row. Each of the holder classes chosen here has its own branch in
                // onBindViewHolder except those built by variantService.
                if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather24HourHelloWeatherHolder(inflater.inflate(R.layout.weather_24hour_holder_layout_helloweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))) {
                    if (variantService != null) {
                        holder = variantService.create24HourHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }

                } else if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather24HourSeeNowWeatherHolder(inflater.inflate(R.layout.weather_24hour_holder_layout_seenow, parent, false));
                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather24HourSummerWeatherHolder(inflater.inflate(R.layout.weather_24hour_holder_layout_summerweather, parent, false));

                } else {
                    holder = new Weather24HourHolder(inflater.inflate(R.layout.weather_24hour_holder_layout, parent, false));
                }

                break;

            // 15日
            case 3:
                if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather15DayHelloWeatherHolder(inflater.inflate(R.layout.weather_15day_holder_layout_helloweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt(""))) {
                    // Reuses the hello-style holder class with a different layout, so this variant
                    // is bound through the same updateForecast branch as that class.
                    holder = new Weather15DayHelloWeatherHolder(inflater.inflate(R.layout.weather_15day_holder_layout_seenowweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    if (variantService != null) {
                        holder = variantService.create15DayHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))) {

                    holder = new Weather15DaySummerWeatherHolder(inflater.inflate(R.layout.weather_15day_holder_layout_summerweather, parent, false));


                } else {
                    holder = new Weather15DayHolder(inflater.inflate(R.layout.weather_15day_holder_layout, parent, false));
                }
                break;

            // Living-index row: one group of keys shares the hello-style holder and another group
            // is built by variantService.
            case 4:
                if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new WeatherLivingMjHelloWeatherHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj_helloweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    if (variantService != null) {
                        holder = variantService.createLivingIndexHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new WeatherLivingMjSummerWeatherHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj_summerweather, parent, false));

                } else {
                    holder = new WeatherLivingMjHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj, parent, false));
                }

                break;

            // News row, added last by bindCityData. It receives the fragment manager because its
            // bind attaches content to it.
            case 6:
                holder = new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;

            //空气质量趋势
            case 8:
                if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))) {

                    if (variantService != null) {
                        holder = variantService.createAirQualityHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else {
                    holder = new AirQualityDay15Holder(inflater.inflate(R.layout.weather_air_quality_item_day15_holder, parent, false));
                }

                break;

            //2日天气
            case 9:
                // Two-day row. TwodayWeatherHolder also takes part in attach and detach handling
                // below.
                if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    if (variantService != null) {
                        holder = variantService.createTwoDayHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new TwodayWeatherHolderSummer(inflater.inflate(R.layout.weather_two_day_summerweather, parent, false));
                } else {
                    holder = new TwodayWeatherHolder(inflater.inflate(R.layout.weather_two_day, parent, false));
                }

                break;

            // Bound only with cityName and cityCode, not with pageData.
            case 11:
                holder = new CityLocationHolder(inflater.inflate(R.layout.city_location_holder_layout, parent, false));
                break;

            //40天
            case 12:
                // 40-day row. Two variants share Weather40DaySeeNowWeatherHolder with different
                // layouts, and both load their own data from the city code and name at bind time.
                if (variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather40DaySeeNowWeatherHolder(inflater.inflate(R.layout.weather_40day_holder_layout_seenowweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new Weather40DaySeeNowWeatherHolder(inflater.inflate(R.layout.weather_40day_holder_layout_helloweather, parent, false));
                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new Weather40DaySummerWeatherHolder(inflater.inflate(R.layout.weather_40day_holder_layout_summerweather, parent, false));
                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {

                    if (variantService != null) {
                        holder = variantService.create40DayHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else {
                    holder = new Weather40DayMainEntranceStyle1Holder(inflater.inflate(R.layout.weather_40day_style1_holder_layout, parent, false));

                }

                break;

            // Bound from pageData.realTimeWeather only.
            case 16:
                holder = new GreatSunHolder(inflater.inflate(R.layout.great_weather_sun2, parent, false));
                break;

            //信息流
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                holder = HomeInsertADHolder.create(parent);
                break;

            // Rain-map row. Each holder class here gets city, index and the whole pageData when
            // bound.
            case 31:
                if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))|| variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new RainMapSeeNowWeatherHolder(inflater.inflate(R.layout.holder_rain_map_seenowweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new RainMapHelloWeatherHolder(inflater.inflate(R.layout.holder_rain_map_helloweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt(""))) {
                    if (variantService != null) {
                        holder = variantService.createRainMapHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                    }
                } else {
                    holder = new RainMapHolder(inflater.inflate(R.layout.holder_rain_map, parent, false));
                }


                break;

            //日出时间
            case 32:
                if (variant.equals(SafeDecrypt.decrypt(""))) {
                    // The see-now variant uses the same layout as the default SunMoonHolder but a
                    // different holder class.
                    holder = new SunMoonSeeNowWeatherHolder(inflater.inflate(R.layout.holder_sun_moon, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new SunMoonHelloWeatherHolder(inflater.inflate(R.layout.holder_sun_moon_helloweather, parent, false));

                }else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new SunMoonOftenWeatherHolder(inflater.inflate(R.layout.holder_sun_moon_oftenweather, parent, false));

                }else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new SunMoonEnjoyWeatherHolder(inflater.inflate(R.layout.holder_sun_moon_enjoyweather, parent, false));

                } else if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))
                        || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new SunMoonSummerWeatherHolder(inflater.inflate(R.layout.holder_sun_moon_summerweather, parent, false));
                } else {
                    holder = new SunMoonHolder(inflater.inflate(R.layout.holder_sun_moon, parent, false));
                }

                break;

            //降雨率
            case 33:
                // Rain-probability row, bound with city and the 24-hour forecast.
                if (variant.equals(SafeDecrypt.decrypt("")) ) {
                    holder = new RainProbabilityHelloWeatherHolder(inflater.inflate(R.layout.holder_rain_probability_helloweather, parent, false));

                } else {
                    holder = new RainProbabilityHolder(inflater.inflate(R.layout.holder_rain_probability, parent, false));
                }
                break;

            // Can only be built by variantService, so without the service this row becomes a blank
            // holder.
            case 34:
                if (variantService != null) {
                    holder = variantService.createRainProbabilityHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                }
                break;

            //湿度趋势图
            case 35:
                // For four keys HumidityTrendHolderEnjoy is built directly from the same arguments
                // the factory takes. Other variants use the factory only when variantService is
                // present.
                if (variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt("")) || variant.equals(SafeDecrypt.decrypt(""))) {
                    holder = new HumidityTrendHolderEnjoy(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                } else if (variantService != null) {
                    holder = variantService.createHumidityTrendHolder(context, cityName, cityCode, fragmentManager, parent, pageIndex);
                }
                break;

            //今日农历
            case 36:
                // Lunar row, bound from the second 15-day forecast entry.
                holder = new AirLunarHolder(inflater.inflate(R.layout.air_lunar_holder_layout, parent, false));
                break;

            case 37:
                // Built from the context and parent alone. It has no branch of its own in
                // onBindViewHolder, so it can only be bound through the BaseHolder fallback.
                holder = new PeripheryWeatherHolder(context, parent);
                break;

            case 38:
                // Same creation and binding path as code 37.
                holder = new WeatherRankHolder(context, parent);
                break;

            // Codes 39 to 42 share HomeInsertCusADHolder2. These are not put into adHolders unless
            // that class is also a HomeInsertADHolder.
            case 39:
            case 40:
            case 41:
            case 42:
                holder = HomeInsertCusADHolder2.create(parent);
                break;

            // Reuses the first news holder's layout but attaches a fragment on bind instead of
            // loading news.
            case 61:
                holder = new MurphyNewsHolder2(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;

            // Same holder as codes 22 to 27, with its own ad position in onBindViewHolder.
            case 30030:
                holder = HomeInsertADHolder.create(parent);
                break;

            default:
                // Any unknown code, -1 included, becomes a row with a bare View and no content.
                holder = new CommonEmptyHolder(new View(parent.getContext()));
                break;
        }
        // The method is declared non-null, so any branch that produced nothing, such as a missing
        // variantService, falls back to an empty row here.
        if (holder == null) {
            holder = new CommonEmptyHolder(new View(parent.getContext()));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // onDataChanged runs each time the ad row comes on screen. The holder is then recorded
        // under its current layout position so that pauseAds and resumeAds can reach it.
        if (holder instanceof HomeInsertADHolder) {
            ((HomeInsertADHolder) holder).onDataChanged();
            // 维护 ad holder
            adHolders.put(holder.getLayoutPosition(), (HomeInsertADHolder) holder);
        }
        // Lets the two-day holder start its attached-state work. The matching cleanup runs in
        // onViewDetachedFromWindow.
        if (holder instanceof TwodayWeatherHolder) {
            ((TwodayWeatherHolder) holder).onAttached();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);


        // reportAd runs as the row leaves the screen. The entry is then removed using the layout
        // position at detach time, the same kind of key used on attach.
        if (holder instanceof HomeInsertADHolder) {
            ((HomeInsertADHolder) holder).reportAd();
            // 移除 holder
            adHolders.remove(holder.getLayoutPosition());
        }
        if (holder instanceof TwodayWeatherHolder) {
            // Drops this holder's refreshTask from ThreadHelper, so the task queued for it does
            // not run after the row has left the window.
            ThreadHelper.removeTask(((TwodayWeatherHolder) holder).refreshTask);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
