/*
 * Shows a horizontally scrolling air-quality forecast list inside a BaseHolder. The constructor
 * attaches a horizontal LinearLayoutManager and one AirQualityForecastAdapter to the RecyclerView.
 * bindData later passes whatever list it receives to that adapter. The constructor has to run
 * before bindData, because bindData relies on the adapter field that the constructor creates.
 */
package com.obraren.greatweather.page.holder;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.adapter.AirQualityForecastAdapter;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 空气质量15天预报。
 *
 * 目前没有广告，预留位置
 */
public class GreatAirQualityDay15Holder extends BaseHolder {

    /** 15天预报列表  */
    public RecyclerView recyclerView;
    /** 15天预报适配器  */
    public AirQualityForecastAdapter adapter;


    public GreatAirQualityDay15Holder(@NonNull View itemView) {
        super(itemView);

        //预留
        TextView tvAdMarquee = itemView.findViewById(R.id.tv_ad_marquee);
        ImageView ivAdClose = itemView.findViewById(R.id.iv_close);


        //recycler
        recyclerView = itemView.findViewById(R.id.forecast_recycler_view);
        // Passing false for reverseLayout keeps the first forecast item at the left edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new AirQualityForecastAdapter();
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void bindData(@Nullable Object data, @NotNull String pageId) {
        super.bindData(data, pageId);

        // A null payload returns right after the base bindData call, so the adapter keeps whatever
        // data it last had.
        if(data == null){
            if((Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        //绑定
        try {
            // A payload that is not a List throws ClassCastException here, and the empty catch
            // swallows it. In that case setData is skipped and the list keeps its earlier
            // contents. Because the List is raw, element types are not checked at this point.
            List realBeanList = (List) data;

            adapter.setData(realBeanList);
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
        } catch (Exception ignored) {
        }

        if((67108864L > System.currentTimeMillis()))
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
