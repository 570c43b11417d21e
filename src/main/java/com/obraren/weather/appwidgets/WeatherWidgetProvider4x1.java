/*
 * Drives a 4x1 home-screen weather widget from weather JSON saved in app preferences. Every
 * broadcast reaching onReceive, and every sticky WeatherDataEvent delivered to the provider
 * registered on the event bus, runs updateWidget. updateWidget parses the saved JSON into static
 * fields and, 500 ms later, fills the shared static RemoteViews with text, icons, a tap intent
 * that opens a routed activity, a refresh broadcast and the current time. It then pushes the views
 * to every placed instance of the widget. The update and enable callbacks set a widget-enabled
 * flag in AppPrefs to true and the delete and disable callbacks set it to false; update and delete
 * also send an analytics event.
 */
package com.obraren.weather.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.weather.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnnotationUtils;
import unnamed.AppEnvironment;
import unnamed.AppPrefs;
import unnamed.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SafeDecrypt;
import unnamed.TextBuilders;
import unnamed.ThreadHelper;
import unnamed.WeatherIconMapper;
import unnamed.WeatherDataEvent;

public class WeatherWidgetProvider4x1 extends BaseAppWidgetProvider {


    /**
     * Built afresh by each updateWidget and read by the delayed runnable through getRemoteViews
     * when it runs, so a runnable from an earlier call applies its actions to the newest views.
     */
    public static RemoteViews remoteViews;
    /**
     * These fields are filled with optString and optInt, so a missing key gives an empty string or
     * 0; on malformed JSON they keep the previous update's values.
     */
    public static String temperature = null;
    public static String weatherText = null;
    public static String location = null;

    public static String currentWeather = null;

    public static String weatherIconCode = null;
    public static int airQuality = 0;
    // Android makes a new provider for each broadcast: only the latest stays on the event bus
    public static WeatherWidgetProvider4x1 subscriber;


    /**
     * Each new instance takes over the event bus registration. Because onWeatherData is a sticky
     * subscriber, register delivers the last posted WeatherDataEvent right away, so just
     * constructing a provider can already trigger updateWidget.
     */
    public WeatherWidgetProvider4x1() {
        if (subscriber != null) {
            EventBus.getDefault().unregister(subscriber);
        }
        subscriber = this;
        EventBus.getDefault().register(this);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppEnvironment.getInstance();
        // Sets the enabled flag through the application context held by AppEnvironment; onDeleted
        // and onDisabled set it back to false.
        AppPrefs.setWidgetEnabled(AppEnvironment.SingletonHolder.INSTANCE.getContext(), true);
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""));
        super.onUpdate(context, appWidgetManager, appWidgetIds);


        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppEnvironment.getInstance();
        AppPrefs.setWidgetEnabled(AppEnvironment.SingletonHolder.INSTANCE.getContext(), true);


        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs after super.onReceive has dispatched the broadcast to onUpdate, onEnabled,
        // onDeleted or onDisabled, so every broadcast this receiver gets, whatever its action,
        // also rebuilds the widget.
        updateWidget(context);

        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public void onDeleted(@Nullable Context context, @Nullable int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppEnvironment.getInstance();
        AppPrefs.setWidgetEnabled(AppEnvironment.SingletonHolder.INSTANCE.getContext(), false);
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppEnvironment.getInstance();
        AppPrefs.setWidgetEnabled(AppEnvironment.SingletonHolder.INSTANCE.getContext(), false);


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 更新天气数据
     */
    public static void updateWidget(Context context) {
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        // a new set of actions for each update
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.add_weather_widget_4x1);


        AppEnvironment.getInstance();
        // When the saved JSON is null or empty, nothing else happens and the fresh RemoteViews
        // built above is never applied.
        String allWeatherInfo = AppPrefs.getWidgetWeatherInfo(AppEnvironment.SingletonHolder.INSTANCE.getContext());
        if (null != allWeatherInfo && !TextUtils.isEmpty(allWeatherInfo)) {
            try {
                // Only this constructor can throw JSONException, since optString and optInt fall
                // back to an empty string and 0. On bad JSON every static field keeps its earlier
                // value, and the delayed update below still runs with those values.
                JSONObject object = new JSONObject(allWeatherInfo);
                temperature = object.optString(SafeDecrypt.decrypt(""));
                weatherText = object.optString(SafeDecrypt.decrypt(""));

                location = object.optString(SafeDecrypt.decrypt(""));
                currentWeather = object.optString(SafeDecrypt.decrypt(""));

                weatherIconCode = object.optString(SafeDecrypt.decrypt(""));
                object.optString(SafeDecrypt.decrypt(""));
                airQuality = object.optInt(SafeDecrypt.decrypt(""));

                object.optInt(SafeDecrypt.decrypt(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The runnable reads the static fields when it runs, not when it is posted, so a
            // second updateWidget within the 500 ms window makes both runnables show the newer
            // data.
            ThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRemoteViews().setTextViewText(R.id.tv_weather, weatherText);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    getRemoteViews().setTextViewText(R.id.tv_temp, temperature);
                    getRemoteViews().setTextViewText(R.id.tv_location, location);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    getRemoteViews().setTextViewText(R.id.tv_current, currentWeather);
                    // The same airQuality value feeds both the text description and, turned into
                    // text through TextBuilders, the icon lookup.
                    getRemoteViews().setTextViewText(R.id.tv_air,  AnnotationUtils.getAqiDesc(getAirQuality()));
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    getRemoteViews().setImageViewResource(R.id.iv_weather, WeatherIconMapper.getWeatherIconRes(weatherIconCode));
                    getRemoteViews().setImageViewResource(R.id.iv_air,  WeatherIconMapper.getAqiIconRes(TextBuilders.newBuilderWith("").append(getAirQuality()).toString(), true));

                    //跳转activity
                    ARouter aRouter = ARouter.getInstance();
                    Postcard postcard = aRouter.build(SafeDecrypt.decrypt(""));
                    // completion resolves the routed path into a destination class, which the
                    // explicit Intent below needs.
                    LogisticsCenter.completion(postcard);
                    Class<?> destination = postcard.getDestination();
                    Intent intent = new Intent(context, destination);
                    // The activity is started from a widget tap, outside any existing activity
                    // task, hence FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                    Intrinsics.checkNotNull(intent, SafeDecrypt.decrypt(""));
                    PendingIntent pendingIntent = null;
                    if (context == null) {

                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    } else {
                        try {
                            // The helper's hook calls surround PendingIntent.getActivity, first
                            // with the raw intent and then with the result. Request code 0 with
                            // FLAG_UPDATE_CURRENT keeps one pending intent whose extras are
                            // replaced on each update.
                            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            pendingIntent = activity;
                        } catch (Exception e) {

                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }


                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    getRemoteViews().setOnClickPendingIntent(R.id.rl_widget_root, pendingIntent);

                    if (remoteViews == null) {

                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    } else {
                        // The time label is a decrypted prefix followed by the current time in a
                        // decrypted SimpleDateFormat pattern, stamping the moment this runnable
                        // ran.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SafeDecrypt.decrypt(""));
                        remoteViews.setTextViewText(R.id.tv_time, SafeDecrypt.decrypt("") + simpleDateFormat.format(new Date(System.currentTimeMillis())));

                        for (int i = 0; i < 10; i++) { }
                    }


                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    Intent append = new Intent(SafeDecrypt.decrypt(""));
                    PushAutoTrackHelper.hookIntentGetBroadcast(context, REFRESH_REQUEST_CODE, append, PendingIntent.FLAG_CANCEL_CURRENT);
                    // FLAG_CANCEL_CURRENT cancels any earlier pending broadcast with
                    // REFRESH_REQUEST_CODE and a matching intent before creating this one, so only
                    // the newest refresh intent stays live.
                    PendingIntent appendIntent = PendingIntent.getBroadcast(context, REFRESH_REQUEST_CODE, append, PendingIntent.FLAG_CANCEL_CURRENT);

                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(appendIntent, context, REFRESH_REQUEST_CODE, append, PendingIntent.FLAG_CANCEL_CURRENT);

                    getRemoteViews().setOnClickPendingIntent(R.id.ll_refresh, appendIntent);
                    // The ComponentName names this provider class, so updateAppWidget replaces the
                    // views of every placed 4x1 widget at once; an exception is swallowed and
                    // leaves the widget as it was.
                    ComponentName componentName = new ComponentName(context, WeatherWidgetProvider4x1.class);
                    try {
                        AppWidgetManager.getInstance(context).updateAppWidget(componentName, getRemoteViews());
                    } catch (Exception e) {
                    }
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");

                    for (int i = 0; i < 10; i++) { }
                }
            }, 500L);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    @Subscribe(sticky = true)
    public void onWeatherData(WeatherDataEvent event) {
        updateWidget(Utils.getApp());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    static {
        TextBuilders.concatThree("", "", "");
    }

    /**
     * Returns the current static views, not necessarily the ones the calling update built.
     */
    public static RemoteViews getRemoteViews() {
        RemoteViews vals = remoteViews;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return vals;
    }

    public static int getAirQuality() {
        int val = airQuality;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }

    /**
     * Request code for the refresh broadcast, kept apart from the 0 used for the activity pending
     * intent.
     */
    private final static int REFRESH_REQUEST_CODE = 5601;
}
