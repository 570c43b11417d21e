/*
 * Inherits all binding from RealtimeHelloWeatherHolder and only passes its item view and context
 * through.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;

public class RealtimeSeeNowWeatherHolder extends RealtimeHelloWeatherHolder {

    public RealtimeSeeNowWeatherHolder(View itemView, Context context) {
        super(itemView, context);
    }
}
