/*
 * Inflates home_holder_insert_ad and gives BaseInsertADHolder the ad container it loads into; all
 * loading and collapsing logic comes from the base class.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

public class HomeInsertADHolder extends BaseInsertADHolder {

    public HomeInsertADHolder(View itemView) {
        super(itemView);
    }

    public static HomeInsertADHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_holder_insert_ad, parent, false);
        HomeInsertADHolder holder = new HomeInsertADHolder(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    /**
     * Called from the base constructor, so containerParams is still null here for each new holder.
     * The row starts full width (-1 is MATCH_PARENT) and zero height until an ad loads.
     */
    @Override
    public void initViews() {
        adContainer = itemView.findViewById(R.id.ad_container);
        if (containerParams == null) {
            containerParams = new RecyclerView.LayoutParams(-1, 0);
        }
        itemView.setLayoutParams(containerParams);
    }
}
