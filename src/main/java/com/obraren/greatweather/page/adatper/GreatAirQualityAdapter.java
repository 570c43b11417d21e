/*
 * Shows three fixed rows for one city's air quality, fed by realTimeBean and airQualityList. The
 * view type equals the position, so row 0 is the header, row 1 the day list and row 2 the rank.
 * onCreateViewHolder picks the holder by type, and onBindViewHolder picks the data by holder
 * class.
 */
package com.obraren.greatweather.page.adatper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.holder.GreatAirQualityDay15Holder;
import com.obraren.greatweather.page.holder.GreatAirQualityHeader;
import com.obraren.greatweather.page.holder.GreatAirQualityRankHolder;
import com.obraren.weather.model.bean.RealTimeBean;

import java.util.List;

import unnamed.AnnotationUtils;
import unnamed.WeatherIconMapper;

/**
 * AQI 污染详情页: the dial of the AQI now, the AQI of the next days, the city's rank
 */
public class GreatAirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DAY15 = 1;
    public static final int TYPE_RANK = 2;

    /**
     * May be null; the day-list row then receives it as an empty string.
     */
    public final String pageKey;
    public final FragmentManager fragmentManager;
    /**
     * Assigning this field calls no notify method, so the caller must refresh the adapter after
     * setting it.
     */
    public RealTimeBean realTimeBean;
    public String cityName;
    public List airQualityList;
    public boolean paused;

    public GreatAirQualityAdapter(String pageKey, FragmentManager fragmentManager) {
        this.pageKey = pageKey;
        this.fragmentManager = fragmentManager;
    }

    public void setAirQualityList(List list) {
        airQualityList = list;
        // Rebinds every row, not just the day list.
        notifyDataSetChanged();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type; with three rows this gives 0, 1 and 2, matching
        // the TYPE constants.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new GreatAirQualityHeader(inflater.inflate(R.layout.weather_air_quality_header, parent, false));
        } else if (viewType == TYPE_DAY15) {
            return new GreatAirQualityDay15Holder(inflater.inflate(R.layout.weather_air_quality_item_day15_holder, parent, false));
        }
        // Any type other than header or day list falls through to the rank holder.
        return new GreatAirQualityRankHolder(inflater.inflate(R.layout.great_air_quality_rank_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GreatAirQualityHeader) {
            GreatAirQualityHeader header = (GreatAirQualityHeader) holder;
            header.dialPlate.reset();
            header.dialPlate.setValues(realTimeBean.aqi);
            header.container.setBackgroundResource(WeatherIconMapper.getAqiBackground(realTimeBean.aqi));
            header.aqiDescText.setText(AnnotationUtils.getAqiDescription(realTimeBean.aqi));
        } else if (holder instanceof GreatAirQualityDay15Holder) {
            ((GreatAirQualityDay15Holder) holder).bindData(airQualityList, pageKey == null ? "" : pageKey);
        } else if (holder instanceof GreatAirQualityRankHolder) {
            ((GreatAirQualityRankHolder) holder).bindRank(realTimeBean);
        }
    }

    @Override
    public int getItemCount() {
        // Having no rows until realTimeBean is set keeps onBindViewHolder from reading its aqi
        // while it is null. Example: with a bean there are 3 rows, without one there are 0.
        return realTimeBean == null ? 0 : 3;
    }
}
