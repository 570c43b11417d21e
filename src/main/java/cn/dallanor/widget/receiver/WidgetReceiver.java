/*
 * Drives weather widget refreshes from broadcasts. onReceive gates on analytics limits and a
 * feature flag, then refreshes at once for the refresh action or throttles by the last refresh
 * time saved in AppPrefs. refreshWeatherByLocation picks a live location request or a stored-city
 * fallback, each given a WeatherLoader through its callback. collectWidgetIds rebuilds the shared
 * widgetIds list that refreshWidgets checks before resolving a city.
 */
package cn.dallanor.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import cn.dallanor.widget.model.WidgetModel;
import cn.dallanor.widget.widgetprovider.MakeMoneyOnline2x2;
import cn.dallanor.widget.widgetprovider.Weather2x2;
import cn.dallanor.widget.widgetprovider.Weather4x2;
import cn.dallanor.widget.widgetprovider.Weather4x3;
import cn.dallanor.widget.widgetprovider.WeatherPin1x1;
import cn.dallanor.widget.widgetprovider.WeatherPin2x2;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2;
import cn.dallanor.widget.widgetprovider.WeatherPin4x2Timer;
import cn.dallanor.widget.widgetprovider.WeatherPinMulti4x2;
import cn.dallanor.widget.widgetprovider.WeatherSolarTerms4x3;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsUtils;
import unnamed.AppEnvironment;
import unnamed.AppPrefs;
import unnamed.AppWidgetHelper;
import unnamed.CityDeleteManager;
import unnamed.CityListUtils;
import unnamed.CityStore;
import unnamed.EventLogger;
import unnamed.LocationManager2;
import unnamed.SafeDecrypt;
import unnamed.WidgetCityListCallback;
import unnamed.WeatherLoader;
import unnamed.WidgetLocationCallback;
import unnamed.WidgetUpdateCallback;

public class WidgetReceiver extends BroadcastReceiver {
    public static final String widgetExtraName = SafeDecrypt.decrypt("");
    /**
     * Action string compared in onReceive; an intent carrying it bypasses the refresh throttle.
     */
    public static final String refreshAction = SafeDecrypt.decrypt("");

    static {
        SafeDecrypt.decrypt("");
    }

    /**
     * Shared static list of codes for installed pin-style widgets; in this class it is cleared and
     * filled only inside synchronized methods, while volatile covers just the reference.
     */
    public static volatile List<Integer> widgetIds = new ArrayList<>();
    public static Disposable refreshDisposable;
    public static int pendingWidgetType = -1;

    public interface WidgetCallback {

    }

    /**
     * Holding the class lock across both steps keeps another caller from clearing widgetIds
     * between collection and the size check; an empty list starts no city lookup.
     */
    public static synchronized void refreshWidgets(Context context) {
        collectWidgetIds(context);
        SafeDecrypt.decrypt("");
        JSON.toJSONString(widgetIds);
        if (widgetIds.size() > 0) {
            WidgetModel.resolveCity(context, null, new WidgetUpdateCallback(context));
        }
    }

    public static synchronized void collectWidgetIds(Context context) {
        // Clearing first makes each call a full rebuild, so removed widgets drop out and no code
        // appears twice.
        widgetIds.clear();
        // Each provider class maps to a fixed code, added in this order: 24, 20, 21, 14, 25, 22;
        // for example, only the 2x2 and 4x2 pins installed gives [20, 21].
        if (AppWidgetHelper.hasWidget(context, WeatherPin1x1.class)) {
            widgetIds.add(24);
        }
        if (AppWidgetHelper.hasWidget(context, WeatherPin2x2.class)) {
            widgetIds.add(20);
        }
        if (AppWidgetHelper.hasWidget(context, WeatherPin4x2.class)) {
            widgetIds.add(21);
        }
        if (AppWidgetHelper.hasWidget(context, WeatherPin4x2Timer.class)) {
            widgetIds.add(14);
        }
        if (AppWidgetHelper.hasWidget(context, WeatherSolarTerms4x3.class)) {
            widgetIds.add(25);
        }
        if (AppWidgetHelper.hasWidget(context, WeatherPinMulti4x2.class)) {
            widgetIds.add(22);
        }
    }


    /**
     * 通过定位刷新天气
     */
    public static void refreshWeatherByLocation(Context mContext) {
        // The whole body runs only when isFeatureDisabled returns true; otherwise the method
        // returns without doing anything.
        if(AppPrefs.isFeatureDisabled(mContext)) {
        WeatherLoader loader = new WeatherLoader(mContext);
        // Without the permission the location path is skipped and the stored-city fallback below
        // runs instead.
        boolean hasLocPermission = PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
        if (hasLocPermission) {
            EventLogger.logEvent(mContext, SafeDecrypt.decrypt(""));
            LocationManager locationManager = (LocationManager) mContext.getSystemService(SafeDecrypt.decrypt(""));
            if (locationManager == null) {
                throw new NullPointerException(SafeDecrypt.decrypt(""));
            }
            // Both providers are queried before deciding
            boolean primaryProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""));
            boolean secondaryProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""));
            boolean isLocServiceEnable = primaryProviderEnabled || secondaryProviderEnabled;
            long timestamp = System.currentTimeMillis();
            if (67108864L > timestamp) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (isLocServiceEnable) {
                // The result goes to WidgetLocationCallback, which holds the context and the
                // loader created above.
                LocationManager2.getInstance(mContext)
                        .requestLocation(new WidgetLocationCallback(mContext, loader));
            } else {
                AppEnvironment.getInstance();
                // With location services off, the city list task runs against the application-wide
                // context from AppEnvironment, while the callback keeps the caller's context.
                CityDeleteManager.forContext(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                        .execute(new WidgetCityListCallback(mContext, loader));
            }

        } else {
            AppEnvironment.getInstance();
            CityDeleteManager.forContext(AppEnvironment.SingletonHolder.INSTANCE.getContext())
                    .execute(new WidgetCityListCallback(mContext, loader));

        }
    }}

    public static void broadcastWidgetUpdate(Context context) {
        // Each intent names its provider class, so it reaches only that component; one broadcast
        // goes to each of four providers.
        Intent intent4x2 = new Intent(context, Weather4x2.class);
        intent4x2.setAction(SafeDecrypt.decrypt(""));
        context.sendBroadcast(intent4x2);

        Intent intent2x2 = new Intent(context, Weather2x2.class);
        intent2x2.setAction(SafeDecrypt.decrypt(""));
        context.sendBroadcast(intent2x2);

        Intent intentMakeMoney2x2 = new Intent(context, MakeMoneyOnline2x2.class);
        intentMakeMoney2x2.setAction(SafeDecrypt.decrypt(""));
        context.sendBroadcast(intentMakeMoney2x2);

        Intent fourThreeIntent = new Intent(context, Weather4x3.class);
        fourThreeIntent.setAction(SafeDecrypt.decrypt(""));
        context.sendBroadcast(fourThreeIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        boolean isL = !AnalyticsUtils.isLimited() && !AnalyticsUtils.isSuppressed();
        boolean isFD = AppPrefs.isFeatureDisabled(context);

        SafeDecrypt.decrypt("");
        intent.getAction();
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        AnalyticsUtils.isLimited();
        SafeDecrypt.decrypt("");
        AnalyticsUtils.isSuppressed();
        // Returns only when analytics is limited or suppressed and the feature flag is off; either
        // condition alone lets handling continue.
        if ((!isL && !isFD)) {
            return;
        }
        if (refreshAction.equals(intent.getAction())) {
            refreshWeatherByLocation(context);
            // The time is saved whether or not refreshWeatherByLocation started any work, so the
            // throttle below counts from here.
            AppPrefs.saveWidgetRefreshTime(context, System.currentTimeMillis());
        } else {
            // For all other actions, the time since the last saved refresh is compared with an
            // interval chosen by whether checkBy is among the stored city names.
            long lastTimePassed = AppPrefs.getWidgetRefreshTime(context);
            Set<String> rm = CityListUtils.toNameSet(CityStore.getCities());
            String checkBy = SafeDecrypt.decrypt("");

            long timestamp = System.currentTimeMillis();
            if (67108864L > timestamp) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Refresh every minute when the entry is present, otherwise every 30 minutes
            int seti = rm.contains(checkBy) ? 60 * 1000:30 * 60 * 1000;
            if (System.currentTimeMillis() - lastTimePassed > seti) {
                refreshWeatherByLocation(context);
                AppPrefs.saveWidgetRefreshTime(context, System.currentTimeMillis());
            }
        }
    }
}
