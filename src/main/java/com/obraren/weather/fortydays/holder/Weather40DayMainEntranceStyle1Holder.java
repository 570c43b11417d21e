/*
 * Adds nothing to Weather40DayMainEntranceHolder; it binds and loads exactly as its parent does on
 * the given view.
 */
package com.obraren.weather.fortydays.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 首页40日天气入口（样式一）
 */
public class Weather40DayMainEntranceStyle1Holder extends Weather40DayMainEntranceHolder {

    public Weather40DayMainEntranceStyle1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
