package cn.dallanor.widget;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.arouter.IModuleWidgetService;

import cn.dallanor.widget.receiver.WidgetReceiver;
import com.obraren.weather.appwidgets.WeatherWidgetProvider4x1;
import unnamed.AppWidgetHelper;

// the widget module's service: the home page's first city has loaded, so the widgets load the weather anew
@Route(path = "/widget/provider/WidgetService")
public class ModuleWidgetServiceImpl implements IModuleWidgetService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshWidget(Context context) {
        if (AppWidgetHelper.hasWidget(context, WeatherWidgetProvider4x1.class)) {
            WidgetReceiver.refreshWeatherByLocation(context);
        }
        WidgetReceiver.refreshWidgets(context);
    }
}
