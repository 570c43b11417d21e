/*
 * A RecyclerView adapter for one day's detail page that shows a fixed list of weather cards.
 * updateDetail stores the day index and page data and triggers a full rebind. onCreateViewHolder
 * builds a holder for each view type, and onBindViewHolder passes the forecast or air-quality data
 * into it once page data exists. Ad holders are kept in adHolders, keyed by layout position, from
 * attach until detach or recycle, so the page visibility calls reach exactly those holders.
 */
package com.obraren.greatweather.page.adatper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.fragment.GreatWeatherLivingHolder2;
import com.obraren.greatweather.page.holder.Great15DayRealtimeWeatherHolder;
import com.obraren.greatweather.page.holder.GreatAirQualityV2Holder;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.greatweather.page.holder.GreatRealtimeWeatherIndexHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SafeDecrypt;

public class GreatDayAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until updateDetail runs, and onBindViewHolder binds nothing while it is null.
     */
    public WeatherPageDataBean pageData;
    public String cityName;
    /**
     * Index into forecast15DayWeathers that is handed to each forecast card together with the
     * list; it is set together with pageData.
     */
    public int dayIndex;

    /**
     * The order of this list is the order of the cards, because position n maps to
     * itemTypes.get(n), and each value must match a case in onCreateViewHolder or it gets an empty
     * holder.
     */
    public List<Integer> itemTypes = new ArrayList<>();

    /**
     * Holds only ad holders that are currently attached: entries are added in
     * onViewAttachedToWindow and removed on detach or recycle.
     */
    public final Map<Integer, GreatHomeInsertADHolder> adHolders = new HashMap<>();

    /**
     * Of the arguments, only cityName is kept, and the order of the add calls fixes the card
     * order.
     */
    public GreatDayAdapter(FragmentManager fragmentManager, Activity context, String cityName,String backGoldPic){
        this.cityName = cityName;
        // 15-day forecast, air quality, realtime index, living index
        itemTypes.add(106);
        itemTypes.add(107);
        itemTypes.add(105);
        itemTypes.add(104);
    }

    public void updateDetail(int dayIndex, WeatherPageDataBean pageData) {
        this.dayIndex = dayIndex;
        this.pageData = pageData;
        // Every card reads pageData and dayIndex, so all of them are rebound instead of a single
        // range.
        notifyDataSetChanged();
    }

    public void setCityId(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Refreshes each tracked ad when the page shows, while onPageHidden reports them, and start
     * and stop just forward to this pair.
     */
    public void onPageVisible() {
        notifyAdsDataChanged();
    }

    public void onPageHidden() {
        reportAds();
    }

    public void start() {
        onPageVisible();
    }

    public void stop() {
        onPageHidden();
    }

    @Override
    public int getItemViewType(int position) {
        // The -1 branch falls through to the default empty holder in onCreateViewHolder.
        return itemTypes.size() > 0 ? itemTypes.get(position) : -1;
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    public void reportAds() {
        Set<Map.Entry<Integer, GreatHomeInsertADHolder>> entries = adHolders.entrySet();
        for (Map.Entry<Integer, GreatHomeInsertADHolder> entry : entries) {
            GreatHomeInsertADHolder value = entry.getValue();
            // Null values are skipped because a HashMap can hold them.
            if (value != null) {
                value.reportAd();
            }
        }
    }

    public void notifyAdsDataChanged() {
        Set<Map.Entry<Integer, GreatHomeInsertADHolder>> entries = adHolders.entrySet();
        for (Map.Entry<Integer, GreatHomeInsertADHolder> entry : entries) {
            GreatHomeInsertADHolder value = entry.getValue();
            if (value != null) {
                value.onDataChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Cards created before updateDetail stay blank until notifyDataSetChanged binds them
        // again.
        if (pageData == null) {
            return;
        }
        if (holder instanceof Great15DayRealtimeWeatherHolder) {
            // This card needs at least two forecast entries, while the living card below needs
            // one, so a one-entry list fills only the living card.
            if(pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() > 1)
            {
                ((Great15DayRealtimeWeatherHolder) holder).setWeatherDatas(pageData.forecast15DayWeathers,dayIndex);
            }
        }else if(holder instanceof GreatWeatherLivingHolder2)
        {
            if(pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() > 0)
            {
                ((GreatWeatherLivingHolder2) holder).setWeatherDatas(pageData.forecast15DayWeathers,dayIndex);
            }
        } else if (holder instanceof GreatAirQualityV2Holder) {
            ((GreatAirQualityV2Holder) holder).setWeatherDatas(pageData.airQuality);
        } else if (holder instanceof GreatHomeInsertADHolder) {
            // A new ADModuleBean is built on each bind, with its ids taken from
            // SafeDecrypt.decrypt.
            ADModuleBean adModuleBean = new ADModuleBean();
            adModuleBean.activityId = SafeDecrypt.decrypt("");
            adModuleBean.adPosition = SafeDecrypt.decrypt("");
            ((GreatHomeInsertADHolder) holder).bindAd(adModuleBean);
        } else if (holder instanceof GreatRealtimeWeatherIndexHolder) {
            if(pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() >1) {
                ((GreatRealtimeWeatherIndexHolder) holder).setWeatherDatas(pageData.forecast15DayWeathers, dayIndex);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 106: {
                // The inflate calls pass attachToRoot false so RecyclerView does the attaching,
                // and cityName is passed as it stands when the holder is created, so a later
                // setCityId does not reach this holder.
                holder = new Great15DayRealtimeWeatherHolder(inflater.inflate(R.layout.great_15day_realtime_holder_layout, parent, false),cityName);
                break;
            }
            case 107: {
                holder = new GreatAirQualityV2Holder(inflater.inflate(R.layout.great_weather_air_quality_holder_layout3, parent, false));
                break;
            }
            case 105: {
                holder = new GreatRealtimeWeatherIndexHolder(inflater.inflate(R.layout.great_realtime_weather_inde_holder_layout, parent, false));
                break;
            }
            case 104: {
                holder = new GreatWeatherLivingHolder2(inflater.inflate(R.layout.great_weather_living_holder_layout, parent, false),SafeDecrypt.decrypt(""),null);
                break;
            }
            // inserted ad
            case 20025: {
                holder = GreatHomeInsertADHolder.createHolder(parent);
                break;
            }
            default: {
                // Unmatched view types get a bare View, so this method never returns null.
                holder = new CommonEmptyHolder(new View(parent.getContext()));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The ad is refreshed first and then registered, so that later onPageVisible and
        // onPageHidden calls reach it.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).onDataChanged();
            adHolders.put(holder.getLayoutPosition(), (GreatHomeInsertADHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).reportAd();
            adHolders.remove(holder.getLayoutPosition());
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled ad holder is reported and unregistered here too, so no map entry is left
        // behind by this path.
        super.onViewRecycled(holder);
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).reportAd();
            adHolders.remove(holder.getLayoutPosition());
        }
    }

}
