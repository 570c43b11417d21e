/*
 * Shows the city's air-quality ranking from a RealTimeBean. bindRank writes the rank into the
 * first text and a prefix plus the total count into the second. It also makes the top layout
 * respond to taps through one shared click listener. The views are found once in the constructor
 * and reused on every bind.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.model.bean.RealTimeBean;

import unnamed.RankNavigateClickListener;
import unnamed.SafeDecrypt;

/**
 * 空气质量城市排名。
 *
 * 由RecyclerView加载
 */
public class GreatAirQualityRankHolder extends RecyclerView.ViewHolder {

    public static final int defaultRank = 0;

    public TextView top1Text, top2Text;
    public LinearLayout topLayout;

    public GreatAirQualityRankHolder(@NonNull View itemView) {
        super(itemView);

        topLayout = itemView.findViewById(R.id.ll_top_layout);
        top1Text = itemView.findViewById(R.id.tv_top1);
        top2Text = itemView.findViewById(R.id.tv_top2);
    }

    /**
     * 绑定排名数据
     */
    public void bindRank(RealTimeBean bean) {
        // A null bean returns without touching the views, so a recycled holder keeps the texts and
        // click listener from its previous bind.
        if(bean == null){
            if((Math.floorDiv(12, 10) < 0)){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        // Concatenating with an empty string turns ranking into text. If ranking is an int,
        // passing it directly would pick the setText overload that treats the value as a resource
        // id.
        top1Text.setText(bean.ranking+"");

        top2Text.setText(SafeDecrypt.decrypt("") + bean.rankTotal);

        // The same shared listener instance is set on every bind, so no new listener object is
        // created per item.
        topLayout.setOnClickListener(RankNavigateClickListener.instance);

        if((67108864L > System.currentTimeMillis()))
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
