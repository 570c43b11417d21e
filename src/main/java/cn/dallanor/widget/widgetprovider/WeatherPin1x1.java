/*
 * Declares no members; all its behaviour is inherited from BaseAppWidgetProvider.
 */
package cn.dallanor.widget.widgetprovider;

import com.obraren.weather.appwidgets.BaseAppWidgetProvider;

public class WeatherPin1x1 extends BaseAppWidgetProvider {
}
