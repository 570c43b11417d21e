/*
 * Binds the standard 15-day forecast row. The constructor sets up a horizontal list with its
 * adapter, a scroll listener and a click handler on the fankuai container, handing this holder to
 * both. updateForecast passes new data to the adapter and rebinds the detail link for the current
 * city.
 */
package com.obraren.weather.holder._15days;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather15DayAdapter;

import java.util.List;

import unnamed.FankuaiClickListener;
import unnamed.HolderScrollListener;

public class Weather15DayHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView goDetailText;
    public LinearLayout fankuaiContainer;
    public Weather15DayAdapter adapter;

    public Weather15DayHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        TextView adMarquee = itemView.findViewById(R.id.tv_ad_marquee);
        ImageView adClose = itemView.findViewById(R.id.iv_close);
        goDetailText = itemView.findViewById(R.id.tv_go_detail);
        fankuaiContainer = itemView.findViewById(R.id.ll_fankuai);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather15DayAdapter();
        recyclerView.setAdapter(adapter);
        // Both listeners get this holder rather than individual views.
        recyclerView.addOnScrollListener(new HolderScrollListener(this));
        fankuaiContainer.setOnClickListener(new FankuaiClickListener(this));
    }

    public void updateForecast(List<WForecast15DayBean> forecasts, String cityId, String cityName) {
        // A null list keeps whatever the adapter and detail link held before.
        if (forecasts == null) {
            return;
        }
        // The argument order here is name then id, the reverse of the method's parameters.
        adapter.updateData(forecasts, cityName, cityId);
        // Replaced on each update so the click always uses the city from the latest call.
        goDetailText.setOnClickListener(new Weather15DayHolderClickListener(this, cityName, cityId));
    }
}
