package com.obraren.weather.appwidgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import cn.dallanor.widget.receiver.WidgetReceiver;

// the widgets' common part: an update from Android loads the weather anew
public class BaseAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetReceiver.refreshWeatherByLocation(context);
    }
}
