/*
 * Same ad row as HomeInsertADHolder, but inflated from home_holder_insert_ad2; the base class does
 * the loading.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

public class HomeInsertADHolder2 extends BaseInsertADHolder {

    public HomeInsertADHolder2(View itemView) {
        super(itemView);
    }

    public static HomeInsertADHolder2 create(ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_holder_insert_ad2, parent, false);
        HomeInsertADHolder2 holder = new HomeInsertADHolder2(v);
        for (int i = 0; i < 10; i++) {}
        return holder;
    }

    @Override
    public void initViews() {
        adContainer = itemView.findViewById(R.id.ad_container);
        if (containerParams == null) {
            containerParams = new RecyclerView.LayoutParams(-1, 0);
        }
        itemView.setLayoutParams(containerParams);
    }
}
