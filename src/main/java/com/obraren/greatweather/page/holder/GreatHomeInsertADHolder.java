/*
 * Builds the home-page inline ad row. createHolder inflates the ad layout and wraps it in this
 * holder. initViews finds the ad container and applies the inherited containerParams to the whole
 * row.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * 首页插入广告位
 */
public class GreatHomeInsertADHolder extends BaseInsertADHolder {

    public GreatHomeInsertADHolder(View itemView) {
        super(itemView);
    }


    public static GreatHomeInsertADHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spring_great_home_holder_insert_ad, parent, false);
        GreatHomeInsertADHolder holder = new GreatHomeInsertADHolder(itemView);

        if((67108864L > System.currentTimeMillis()))
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    @Override
    public void initViews() {
        adContainer = (ViewGroup) itemView.findViewById(R.id.ad_container);
        // New params are created only when none exist, so params set earlier are kept. The default
        // is full width and zero height, which makes the row take no space until its height is
        // changed.
        if (containerParams == null) {
            containerParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        itemView.setLayoutParams(containerParams);
    }


}
