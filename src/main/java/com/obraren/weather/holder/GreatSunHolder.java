/*
 * Shows sunrise and sunset times from a realtime bean and places the sun on a RiseView.
 * bindWeather converts both times with SunMoonHolder's minutesOf and compares them with the
 * current local time in minutes. It then either sets animating and a ratio, or just redraws. A
 * bean with either time missing leaves the views untouched.
 */
package com.obraren.weather.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;
import com.obraren.weather.holder.moon.SunMoonHolder;

import java.util.Calendar;

/**
 * 日出日落（太阳沿拱线的位置为当前时刻在日出到日落间的进度）
 */
public class GreatSunHolder extends RecyclerView.ViewHolder {

    public final RiseView riseView;
    public final TextView sunriseText;
    public final TextView sunsetText;

    public GreatSunHolder(@NonNull View itemView) {
        super(itemView);
        riseView = itemView.findViewById(R.id.rise_view);
        sunriseText = itemView.findViewById(R.id.tv_sunrise);
        sunsetText = itemView.findViewById(R.id.tv_sunset);
    }

    public void bindWeather(WRealtimeBean realtimeBean) {
        if (realtimeBean == null || realtimeBean.sunriseTime == null || realtimeBean.sunsetTime == null) {
            return;
        }
        sunriseText.setText(itemView.getContext().getString(R.string.home_d_sunrise, realtimeBean.sunriseTime));
        sunsetText.setText(itemView.getContext().getString(R.string.home_d_sunset, realtimeBean.sunsetTime));
        int rise = SunMoonHolder.Companion.minutesOf(realtimeBean.sunriseTime);
        int set = SunMoonHolder.Companion.minutesOf(realtimeBean.sunsetTime);
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // True only when sunset comes after a non-negative sunrise value and the current minute
        // lies between them, with both ends included.
        riseView.animating = rise >= 0 && set > rise && minutes >= rise && minutes <= set;
        if (riseView.animating) {
            // Example: rise 360, set 1080 and now 720 give (720-360)/720 = 0.5.
            riseView.setRatio((minutes - rise) / (float) (set - rise));
        } else {
            // Outside the span no ratio is set, so the view redraws with animating false and its
            // previous ratio.
            riseView.invalidate();
        }
    }
}
