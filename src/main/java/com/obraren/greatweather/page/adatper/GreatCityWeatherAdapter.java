/*
 * Turns a city's weather data into a RecyclerView of fixed sections: realtime conditions, air
 * quality, sunrise and sunset, a 24-hour strip, a 15-day list and life indices. setWeatherData
 * stores the page data and rebuilds the ordered list of type codes. getItemCount and
 * getItemViewType read that list, onCreateViewHolder maps each code to a holder, and
 * onBindViewHolder picks the branch by holder class and fills it from the stored data. Inserted ad
 * holders (codes 24 and 20024) are kept in a position-keyed map while attached, so
 * refreshInsertAds can call reportAd on each of them.
 */
package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeatherSunBinding;
import com.obraren.greatweather.page.holder.GreatCityAirQualityHolder;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.greatweather.page.holder.GreatRealtimeWeatherHolder;
import com.obraren.greatweather.page.holder.GreatSunHolder;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;
import com.obraren.greatweather.page.holder.GreatWeather24HourHorizontalAdapter;
import com.obraren.greatweather.page.holder.GreatWeather24HourHorizontalHolder;
import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder;
import com.obraren.greatweather.page.view.RiseView;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.EarlyWarningBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import unnamed.AirQualityClickListener;
import unnamed.ViewExtensionsKt;
import unnamed.CityTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SafeDecrypt;
import unnamed.TextBuilders;
import unnamed.WeatherIconMapper;

/**
 * The adapter is untyped, so it accepts any RecyclerView.ViewHolder. Binding picks its branch with
 * instanceof checks, not with the type code.
 */
public class GreatCityWeatherAdapter extends RecyclerView.Adapter {

    /**
     * One type code per row, in display order, so a row's adapter position is its index here. The
     * list is public, and any change to it needs a notify call to reach the RecyclerView.
     */
    public List<Integer> viewTypes = new ArrayList<>();
    public String cityId;
    public String cityName;
    /**
     * Null until setWeatherData gets non-null data; while it is null, onBindViewHolder leaves
     * every holder untouched.
     */
    public WeatherPageDataBean weatherPageData;
    /**
     * Read only when a type-101 holder is created, so the value held at that moment is the one
     * that holder receives.
     */
    public FragmentManager fragmentManager;
    /**
     * Keyed by the holder's layout position when it attaches, so a second ad holder attached at
     * the same position replaces the first entry.
     */
    public final Map<Integer, GreatHomeInsertADHolder> adHolders = new HashMap<>();

    public GreatCityWeatherAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Zero until setWeatherData first succeeds, because the list starts empty.
        int size = viewTypes.size();
        if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives -1, which onCreateViewHolder sends to its default empty holder; a
        // non-empty list indexes directly, so the position must be within its bounds.
        int viewType = viewTypes.size() > 0 ? viewTypes.get(position) : -1;
        for (int i = 0; i < 10; i++) {
        }
        return viewType;
    }

    /**
     * 对当前记录的所有插入广告 holder 调用 reportAd
     */
    public void refreshInsertAds() {
        // Covers only ad holders that are attached now, since attach adds entries and detach or
        // recycle removes them.
        for (Map.Entry<Integer, GreatHomeInsertADHolder> entry : adHolders.entrySet()) {
            BaseInsertADHolder baseADHolder = entry.getValue();
            if (baseADHolder != null) {
                baseADHolder.reportAd();
            }
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * A null weatherPageData returns early and leaves the previous data, ids and rows as they
     * were.
     */
    public void setWeatherData(FragmentManager fragmentManager,
        WeatherPageDataBean weatherPageData, String cityId,
        String cityName, int type
    ) {
        if (weatherPageData == null) {
            if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return;
        }

        this.fragmentManager = fragmentManager;
        this.cityId = cityId;
        this.cityName = cityName;
        this.weatherPageData = weatherPageData;

        // Clearing first means repeated calls replace the rows rather than append; the order is
        // realtime (101), air quality (107), sun (109), 24-hour (1031), 15-day (1061), life
        // indices (104). No ad code is added here.
        viewTypes.clear();
        viewTypes.add(101);
        viewTypes.add(107);
        viewTypes.add(109);
        viewTypes.add(1031);
        viewTypes.add(1061);
        viewTypes.add(104);

        // A full refresh, so every visible row is bound again against the new weatherPageData.
        notifyDataSetChanged();

        CityTracker.update(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (weatherPageData == null) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            return;
        }
        if (holder instanceof GreatRealtimeWeatherHolder) {
            GreatRealtimeWeatherHolder realtimeHolder = (GreatRealtimeWeatherHolder) holder;

            // Realtime fields are set only when realTimeBean exists, but the warning strip below
            // is set up on every bind, whether or not it does.
            final RealTimeBean realTimeBean = weatherPageData.realTimeWeather;
            if (realTimeBean != null) {
                // The typeface is loaded from assets again on each bind of this row, using the
                // asset name from SafeDecrypt.
                Typeface typeface = Typeface.createFromAsset(realtimeHolder.getWeatherBinding().rootLayout.getContext().getResources()
                        .getAssets(), SafeDecrypt.decrypt(""));
                realtimeHolder.getWeatherBinding().tvTemperature.setTypeface(typeface);
                realtimeHolder.getWeatherBinding().tvTemperature.setText(String.valueOf(realTimeBean.temperature));
                realtimeHolder.getWeatherBinding().tvWeatherDescription.setText(realTimeBean.skycon.toString());
                realtimeHolder.getWeatherBinding().ivWeather.setImageResource(WeatherIconMapper.getWeatherIconRes(realTimeBean.skyconType));
                // Intrinsics.stringPlus joins the label and the value as String concatenation
                // does, so a null value prints as "null".
                realtimeHolder.getWeatherBinding().tvWet
                        .setText(Intrinsics.stringPlus(SafeDecrypt.decrypt(""), realTimeBean.humidity));
                realtimeHolder.getWeatherBinding().tvWind
                        .setText(Intrinsics.stringPlus(realTimeBean.windDirection, realTimeBean.windSpeed));
                realtimeHolder.getWeatherBinding().tvUltraviolet
                        .setText(Intrinsics.stringPlus(SafeDecrypt.decrypt(""), realTimeBean.ultravioletDesc));
                // Prefixing an empty string turns the numeric aqi into the string key that
                // getAqiIconRes expects.
                realtimeHolder.getWeatherBinding().ivAirQuality
                        .setImageResource(WeatherIconMapper.getAqiIconRes(Intrinsics.stringPlus("", realTimeBean.aqi), true));
            }

            if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");

            // 预警信息横向列表
            List<EarlyWarningBean> earlyWarningBeans = weatherPageData.earlyWarningWeathers;
            // A new horizontal LinearLayoutManager is attached on every bind, and the holder's own
            // warning adapter is reattached and handed the current list.
            RecyclerView bannerWarning = realtimeHolder.getWeatherBinding().bannerWarning;
            LinearLayoutManager layoutManager = new LinearLayoutManager(realtimeHolder.itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            bannerWarning.setLayoutManager(layoutManager);
            bannerWarning.setAdapter(realtimeHolder.getBannerWarningAdapter());
            realtimeHolder.getBannerWarningAdapter().setData(earlyWarningBeans);
            if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");

        } else if (holder instanceof GreatWeather24HourHorizontalHolder) {
            GreatWeather24HourHorizontalHolder horizontalHolder = (GreatWeather24HourHorizontalHolder) holder;

            // Both forecast24HourWeather and its list are dereferenced without checks, so each
            // must be non-null when this row binds.
            List<Forecast24HourBean> forecast24HourBean = weatherPageData.forecast24HourWeather.forecast24HourWeathers;

            // An empty list skips the update, so the inner adapter keeps whatever forecasts it had
            // before.
            if (!forecast24HourBean.isEmpty()) {
                GreatWeather24HourHorizontalAdapter adapter = horizontalHolder.getAdapter();
                adapter.setForecasts(forecast24HourBean);
                adapter.notifyDataSetChanged();
                if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            }
            if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");

        } else if (holder instanceof GreatSunHolder) {
            GreatSunHolder sunHolder = (GreatSunHolder) holder;

            RealTimeBean realTimeBean = weatherPageData.realTimeWeather;
            if (realTimeBean != null) {
                sunHolder.binding.tvSunrise.setText(realTimeBean.sunriseTime);
                sunHolder.binding.tvSunset.setText(realTimeBean.sunsetTime);

                // 以今天的日期拼出日出、日落的完整时间
                Calendar calendar = Calendar.getInstance();
                // Builds year-month-day with no zero padding; Calendar.MONTH counts from 0, so the
                // +1 turns a raw value of 2 into month 3.
                String date = TextBuilders.newBuilderWith("").append(calendar.get(Calendar.YEAR)).append('-')
                        .append(calendar.get(Calendar.MONTH) + 1).append('-').append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
                // The date, a space, the time and a suffix are joined and parsed with
                // TimeUtils.string2Millis, which gives the sunrise instant for today.
                long sunriseMillis = TimeUtils.string2Millis(TextBuilders.concatChar2(date, ' ')
                        .append(realTimeBean.sunriseTime).append(SafeDecrypt.decrypt(""))
                        .toString());
                long sunsetMillis = TimeUtils.string2Millis(TextBuilders.concatChar2(date, ' ')
                        .append(realTimeBean.sunsetTime).append(SafeDecrypt.decrypt(""))
                        .toString());

                // 按分钟计算当前时刻在日出到日落之间的进度
                RiseView riseView = sunHolder.binding.sunRiseView;
                long currentTimeMillis = System.currentTimeMillis();
                // While the animator runs, progress is not recomputed, so a running animation
                // keeps its start and end values.
                if (!riseView.animator.isRunning()) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Comparison is in whole minutes. Example: sunrise at 06:00, sunset at 18:00,
                    // now 12:00 gives 360 / 720 = 0.5 as the offset. Outside that window animating
                    // is false and offset keeps its last value.
                    long sunriseMinutes = unit.toMinutes(sunriseMillis);
                    long sunsetMinutes = unit.toMinutes(sunsetMillis);
                    long nowMinutes = unit.toMinutes(currentTimeMillis);
                    if (nowMinutes < sunriseMinutes || nowMinutes > sunsetMinutes) {
                        riseView.animating = false;
                    } else {
                        riseView.animating = true;
                        float progress = riseView.offset = (nowMinutes - sunriseMinutes) * 1.0F / (sunsetMinutes - sunriseMinutes);
                        // Before the first animation, ratio is reset to 0 so the arc can grow from
                        // sunrise; afterwards it jumps straight to the current progress.
                        if (riseView.hasStarted) {
                            riseView.ratio = progress;
                        } else {
                            riseView.ratio = 0.0F;
                        }
                        riseView.invalidate();
                        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                    }
                } else if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");

                // 首次绑定时从当前进度动画到目标进度
                float remaining = riseView.offset - riseView.ratio;
                if (remaining > 0.0F && !riseView.hasStarted) {
                    riseView.hasStarted = true;
                    riseView.animator.setDuration((long) (remaining * 2500.0F));
                    riseView.animator.setFloatValues(riseView.ratio, riseView.offset);
                    riseView.animator.start();
                }
                if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");

        } else if (holder instanceof GreatWeatherLivingHolder) {
            GreatWeatherLivingHolder livingHolder = (GreatWeatherLivingHolder) holder;

            livingHolder.updateData(weatherPageData.lifeIndices);

        } else if (holder instanceof GreatWeather15DayLinearHolder) {
            GreatWeather15DayLinearHolder gw15DayHolder = (GreatWeather15DayLinearHolder) holder;

            List<Forecast15DayBean> forecast15DayBeans = weatherPageData.forecast15DayWeathers;
            // A null list is skipped. The raw ArrayList cast requires the stored list to really be
            // an ArrayList, or the cast throws.
            if (forecast15DayBeans != null) {
                gw15DayHolder.setData((ArrayList) forecast15DayBeans);
            }

        } else if (holder instanceof GreatHomeInsertADHolder) {
            GreatHomeInsertADHolder insertADHolder = (GreatHomeInsertADHolder) holder;

            // A fresh bean is built on each bind; the two ad codes share one holder class and
            // differ only in the adPosition string picked here.
            ADModuleBean adModuleBean = new ADModuleBean();
            adModuleBean.activityId = SafeDecrypt.decrypt("");
            if (getItemViewType(position) == 24) {
                adModuleBean.adPosition = SafeDecrypt.decrypt("");
            } else if (getItemViewType(position) == 20024) {
                adModuleBean.adPosition = SafeDecrypt.decrypt("");
            }
            insertADHolder.bindAd(adModuleBean);
        } else if (holder instanceof GreatCityAirQualityHolder) {
            GreatCityAirQualityHolder airQualityHolder = (GreatCityAirQualityHolder) holder;

            // Uses index 1 of the 15-day list, so at least two entries are needed; with fewer, the
            // row's views keep their previous values.
            if (weatherPageData.forecast15DayWeathers != null && weatherPageData.forecast15DayWeathers.size() > 1) {
                Forecast15DayBean forecast15DayBean = weatherPageData.forecast15DayWeathers.get(1);
                // The bar spans 0 to 400, so an average AQI of 100 fills a quarter of it, and the
                // same value picks the text and the icon.
                airQualityHolder.seekBar.setMax(400);
                airQualityHolder.rightTitleText.setText(ViewExtensionsKt.toAqiText(forecast15DayBean.aqi.avg));
                airQualityHolder.seekBar.setProgress(forecast15DayBean.aqi.avg);
                airQualityHolder.airQualityIcon.setImageResource(WeatherIconMapper.getAqiIconRes(TextBuilders.newBuilderWith("").append(forecast15DayBean.aqi.avg).toString(), true));
            }
            // The click listener is set even when there is no AQI data to show.
            airQualityHolder.moreLayout.setOnClickListener(AirQualityClickListener.INSTANCE);
            for (int i = 0; i < 10; i++) {
            }

        }
        for (int i = 0; i < 10; i++) {
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Each code must match one that viewTypes can hold; any other code, including -1, gets an
        // empty plain View so that the row still has a holder.
        switch (viewType) {
            case 101:
                viewHolder = new GreatRealtimeWeatherHolder(
                    GreatWeatherRealtimeHolderLayoutBinding.inflate(inflater, parent, false),
                    fragmentManager);
                break;
            case 1031:
                viewHolder = new GreatWeather24HourHorizontalHolder(
                    GreatWeather24hourHolderHorizontalLayoutBinding.inflate(inflater, parent, false));
                break;
            case 1061:
                viewHolder = new GreatWeather15DayLinearHolder(
                    GreatWeather15dayLinearHolderLayoutBinding.inflate(inflater, parent, false));
                break;
            case 109:
                viewHolder = new GreatSunHolder(
                    GreatWeatherSunBinding.inflate(inflater, parent, false));
                break;
            case 24:
            case 20024:
                // Both ad codes build the same holder type; onBindViewHolder tells them apart
                // through getItemViewType.
                viewHolder = GreatHomeInsertADHolder.createHolder(parent);
                break;
            case 104:
                viewHolder = new GreatWeatherLivingHolder(
                    inflater.inflate(R.layout.great_weather_living_holder_layout2, parent, false),
                    SafeDecrypt.decrypt(""), null);
                break;

            case 107:
                viewHolder = new GreatCityAirQualityHolder(
                    inflater.inflate(R.layout.great_city_weather_air_quality_holder_layout, parent,
                        false));
                break;
            default:
                viewHolder = new CommonEmptyHolder(new View(context));
                break;

        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return viewHolder;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            GreatHomeInsertADHolder baseADHolder = (GreatHomeInsertADHolder) holder;
            // The holder is refreshed first and then recorded, so refreshInsertAds only reaches
            // holders that are on screen.
            baseADHolder.onDataChanged();
            adHolders.put(holder.getLayoutPosition(), (GreatHomeInsertADHolder) holder);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            GreatHomeInsertADHolder baseADHolder = (GreatHomeInsertADHolder) holder;
            // Reports before the entry is removed, using the holder's layout position at detach
            // time as the key.
            baseADHolder.reportAd();
            adHolders.remove(holder.getLayoutPosition());
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).reportAd();
            adHolders.remove(holder.getLayoutPosition());
        }
        if(Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }
}
