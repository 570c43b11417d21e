/*
 * Lays out a fixed sequence of five card types, one row per entry in TYPES, and shows none of them
 * until bind has supplied page data. bind stores the fragment manager, the page data and the
 * current city, then redraws everything. onCreateViewHolder maps each type to its holder class,
 * with the empty holder as the fallback. Each holder receives the same page data and city code
 * through bindData.
 */
package com.obraren.weather.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.fragment.holder.QueryAddCityHolder;
import com.obraren.weather.fragment.holder.QueryEmptyHolder;
import com.obraren.weather.fragment.holder.QueryImgHolder;
import com.obraren.weather.fragment.holder.QueryMyCityHolder;
import com.obraren.weather.fragment.holder.QuerySearchHolder;

// the query tab's cards in turn: search, my cities, the banner, adding a city, the bottom space
public class WeatherQueryAdapter extends RecyclerView.Adapter<BaseHolder> {
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_MY_CITY = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_ADD_CITY = 3;
    public static final int TYPE_EMPTY = 4;
    /**
     * Position equals index here, so the array's order is the on-screen order; adding a card means
     * extending this array and the switch below.
     */
    public static final int[] TYPES = {TYPE_SEARCH, TYPE_MY_CITY, TYPE_IMG, TYPE_ADD_CITY, TYPE_EMPTY};

    public FragmentManager fragmentManager;
    public WPageDataBean pageData;
    public String cityName;
    public String cityCode;

    /**
     * Replaces all state and calls notifyDataSetChanged, so every row is rebound, not just the
     * rows that changed.
     */
    public void bind(FragmentManager fragmentManager, WPageDataBean pageData, String cityName, String cityCode, int from) {
        this.fragmentManager = fragmentManager;
        this.pageData = pageData;
        this.cityName = cityName;
        this.cityCode = cityCode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // position stays within TYPES, since getItemCount is either 0 or TYPES.length.
        return TYPES[position];
    }

    @Override
    public int getItemCount() {
        // Null page data, for example before the first bind, gives an empty list.
        return pageData == null ? 0 : TYPES.length;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SEARCH:
                return new QuerySearchHolder(parent.getContext(), parent);
            case TYPE_MY_CITY:
                return new QueryMyCityHolder(parent.getContext(), parent);
            case TYPE_IMG:
                return new QueryImgHolder(parent.getContext(), parent);
            case TYPE_ADD_CITY:
                return new QueryAddCityHolder(parent.getContext(), parent);
            // TYPE_EMPTY and any unknown type both end up here.
            default:
                return new QueryEmptyHolder(parent.getContext(), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // A null cityCode is replaced by an empty string, so holders always receive a non-null
        // code.
        holder.bindData(pageData, cityCode == null ? "" : cityCode);
    }
}
