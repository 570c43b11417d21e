/*
 * A two-row list: position 0 is an AirQualityHeader given the whole page data, and position 1 is
 * an AirQualityRankHolder given only its airQuality. getItemViewType returns the position itself.
 * That lines up with TYPE_HEADER and TYPE_RANK because the count is only ever 0 or 2. Until
 * setData supplies page data, the list is empty.
 */
package com.obraren.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.holder.AirQualityHeader;
import com.obraren.weather.holder.AirQualityRankHolder;

/**
 * 空气质量页: the AQI dial with the pollutants, then the city's rank
 */
public class EnjoyWeatherAirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_RANK = 1;

    public final String pageName;
    public final Context context;
    public FragmentManager fragmentManager;
    public WPageDataBean pageData;
    public String cityName;
    public String cityCode;
    public int position;

    public EnjoyWeatherAirQualityAdapter(String pageName, Context context) {
        this.pageName = pageName;
        this.context = context;
    }

    public void setData(FragmentManager fragmentManager, WPageDataBean pageData, String cityName, String cityCode, int position) {
        this.fragmentManager = fragmentManager;
        this.pageData = pageData;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps the fragment manager and position from the last full setData and takes the city name
     * from the page data. pageData must therefore be non-null, since its cityName is read first.
     */
    public void setData(WPageDataBean pageData, String cityCode) {
        setData(fragmentManager, pageData, pageData.cityName, cityCode, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Works only while the rows are exactly header then rank; a third row would get type 2 and
        // fall into the rank branch of onCreateViewHolder.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new AirQualityHeader(inflater.inflate(R.layout.weather_air_quality_header, parent, false));
        }
        return new AirQualityRankHolder(inflater.inflate(R.layout.weather_air_quality_rank_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so the holder type alone decides which bind runs.
        if (holder instanceof AirQualityHeader) {
            ((AirQualityHeader) holder).bindData(pageData);
        } else if (holder instanceof AirQualityRankHolder) {
            ((AirQualityRankHolder) holder).bindRank(pageData.airQuality);
        }
    }

    @Override
    public int getItemCount() {
        // Both rows appear together once pageData is set, and null hides both.
        return pageData == null ? 0 : 2;
    }
}
