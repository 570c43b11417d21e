/*
 * Declares no members; all its behaviour is inherited from BaseAppWidgetProvider.
 */
package cn.dallanor.widget.widgetprovider;

import com.obraren.weather.appwidgets.BaseAppWidgetProvider;

public class WeatherPinMulti4x2 extends BaseAppWidgetProvider {
}
