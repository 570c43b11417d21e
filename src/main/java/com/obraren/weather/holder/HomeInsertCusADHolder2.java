/*
 * Ad row inflated from home_holder_insert_cus_ad. It reuses BaseInsertADHolder's loading, with
 * custom rendering through the CusStyleRenderFactory that the base class supplies.
 */
package com.obraren.weather.holder;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

public class HomeInsertCusADHolder2 extends BaseInsertADHolder {

    public HomeInsertCusADHolder2(View itemView) {
        super(itemView);
    }

    public static HomeInsertCusADHolder2 create(ViewGroup parent) {
        // The parent is passed only for layout params, not attached, because RecyclerView adds the
        // row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_holder_insert_cus_ad, parent, false);
        HomeInsertCusADHolder2 holder = new HomeInsertCusADHolder2(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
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
