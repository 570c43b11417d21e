/*
 * Shows the city's air-quality ranking as text and makes the ranking row open a routed page when
 * tapped. bindRank writes ranking and rankTotal into the label and installs a fresh click listener
 * each time it is called.
 */
package com.obraren.weather.holder;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.tools.bean.WAirQualityBean;
import com.obraren.weather.R;

import unnamed.SafeDecrypt;
import unnamed.TextBuilders;

/**
 * @description: 空气质量排名
 */
public class AirQualityRankHolder extends RecyclerView.ViewHolder {
    public TextView topText;
    public LinearLayout topLayout;

    public AirQualityRankHolder(@NonNull View itemView) {
        super(itemView);
        topLayout = itemView.findViewById(R.id.ll_top_layout);
        topText = itemView.findViewById(R.id.tv_top);
    }

    public void bindRank(WAirQualityBean airQuality) {
        // A null bean returns early, so a reused holder keeps the previous text and click
        // listener.
        if (airQuality == null){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The builder receives the ranking through appendIntAndText first, and rankTotal is
        // appended after it, so the two numbers always appear in that order.
        TextBuilders.appendIntAndText(builder, airQuality.ranking, "");
        topText.setText(builder.append(airQuality.rankTotal).toString());
        // Each bind replaces the previous listener on topLayout, so only one navigation handler is
        // active at a time. The click is reported to analytics after navigation starts.
        topLayout.setOnClickListener(view -> {
            //排名
            ARouter.getInstance().build(SafeDecrypt.decrypt("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }
}
