/*
 * An adapter with a single utilities card, fed from the public pageData field. onBindViewHolder
 * takes the forecast entry at index 1 and passes it to the card together with the current
 * activityId and cityName. The view lifecycle overrides only call super, and refreshItems and
 * onPageHidden have no body.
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
import com.obraren.greatweather.page.holder.GreatUtilsHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

public class GreatUtilsAdapter extends RecyclerView.Adapter {

    public WeatherPageDataBean pageData;
    public String cityName;
    /**
     * Stored through setCityCode, but it is not read in the adapter methods shown here.
     */
    public String cityCode;

    public String activityId;

    /**
     * A single element whose value matches the only non-default case in onCreateViewHolder.
     */
    public List<Integer> itemTypes = new ArrayList<>();

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public GreatUtilsAdapter(FragmentManager fragmentManager, Activity context, String activityId, String cityName){
        // utilities item
        itemTypes.add(520);
        // Stored before any holder exists, because onCreateViewHolder passes it to the holder's
        // constructor.
        this.activityId = activityId;
        this.cityName = cityName;
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.size() > 0 ? itemTypes.get(position) : -1;
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }



    public void refreshItems() {
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void onPageHidden() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound until a caller assigns pageData.
        if (pageData == null) {
            return;
        }
        if (holder instanceof GreatUtilsHolder) {
            // The size check must exceed 1 because index 1 is read, so a list with one entry
            // leaves the card unbound.
            if(pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() > 1) {
                Forecast15DayBean currentWeather = pageData.forecast15DayWeathers.get(1);
                ((GreatUtilsHolder) holder).setWeatherDatas(currentWeather,activityId,cityName);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 520: {
                // The holder receives the activityId at creation time, while later setActivityId
                // values reach it only through setWeatherDatas on each bind.
                holder = new GreatUtilsHolder(inflater.inflate(R.layout.great_utils_holder_layout, parent, false),activityId);
                break;
            }
            default: {
                // Any other view type gets a blank view, so the adapter always returns a holder.
                holder = new CommonEmptyHolder(new View(parent.getContext()));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
