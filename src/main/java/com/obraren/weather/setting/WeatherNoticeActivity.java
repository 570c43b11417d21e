/*
 * Shows and edits the weather reminder settings: a morning time, an evening time, a lock toggle
 * and the system notification state. onCreate binds the views and restores the lock toggle from
 * SharedPreferences. It then wires the click listeners and calls fetchSettings, which loads a
 * ReminderSetting over the network and hands it to applySettings to fill amTime, pmTime and the
 * switch icons. saveSettings works the other way, parsing amTime and pmTime back into a
 * ReminderSetting and sending it through RequestHolder. onResume rereads the system notification
 * permission each time the screen comes back.
 */
package com.obraren.weather.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.AnalyticsUtils;
import unnamed.AppEnvironment;
import unnamed.AppPrefs;
import unnamed.BackButtonListener;
import unnamed.AmChangeClickListener;
import unnamed.NetRequest;
import unnamed.NoticeSaveClickListener;
import unnamed.NoticeTimePicker;
import unnamed.PmChangeClickListener;
import unnamed.PmSwitchClickListener;
import unnamed.ReminderSetting;
import unnamed.RequestHolder;
import unnamed.SafeDecrypt;
import unnamed.SaveSettingsCallback;
import unnamed.StatTracker;
import unnamed.TextBuilders;
import unnamed.UiThreadResponseWrapper;
import unnamed.UrlBuilder;

/**
 * Registers this activity with ARouter under this path string, so navigation by that path opens
 * this screen.
 */
@Route(path = "/setting/WeatherNoticeActivity")
public class WeatherNoticeActivity extends BaseLoadingActivity {


    public CommonActionBar actionBar;

    public RelativeLayout amSwitchLayout;
    public View amSwitchView;
    public TextView amChangeTimeText;
    public RelativeLayout amChangeLayout;
    /**
     * Morning reminder time as display text. Empty or null means the morning reminder is off:
     * applySettings writes "" when it is disabled, and saveSettings treats an empty value as
     * disabled. If saving runs before a fetch succeeds, the field is still null, so the reminder
     * is sent as off.
     */
    public String amTime;

    public RelativeLayout pmSwitchLayout;
    public View pmSwitchView;
    public TextView pmChangeTimeText;
    public RelativeLayout pmChangeLayout;
    /**
     * Evening counterpart of amTime, with the same empty-means-off rule.
     */
    public String pmTime;

    public NoticeTimePicker amTimePicker;
    public NoticeTimePicker pmTimePicker;

    public View notifySwitchView;
    /**
     * Mirrors the system-level notification permission. Only onResume sets it; tapping the notify
     * switch never changes it.
     */
    public boolean notificationsEnabled;
    /**
     * Lock toggle state. It is loaded from SharedPreferences in onCreate, then flipped and
     * persisted on each tap of lockSwitchView.
     */
    public boolean enabled;
    public View lockSwitchView;

    public static final int DEFAULT_INDEX = 0;


    /**
     * Returns the activity's current lock toggle flag without changing it.
     */
    public static boolean isLockEnabled(WeatherNoticeActivity activity) {
        boolean enabled = activity.enabled;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return enabled;
    }

    /**
     * Returns the activity's lock switch view, which is set in onCreate and is null before that.
     */
    public static View getLockSwitchView(WeatherNoticeActivity activity) {
        View lockSwitchView = activity.lockSwitchView;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return lockSwitchView;
    }

    /**
     * Runs saveSettings on the given activity, which issues the save request at once.
     */
    public static void requestSaveSettings(WeatherNoticeActivity activity) {
        activity.saveSettings();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the activity's morning time text, which may be null before applySettings has run.
     */
    public static String getAmTime(WeatherNoticeActivity activity) {
        String amTime = activity.amTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return amTime;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.weather_notice_activity);

        // All views must be bound before the listeners below and before fetchSettings, whose
        // callback writes to several of them.
        actionBar = (CommonActionBar)findViewById(R.id.actionbar);
        amSwitchLayout = findViewById(R.id.rl_am_trswitch_layout);
        amSwitchView = findViewById(R.id.view_am_trswitch);
        amChangeLayout = findViewById(R.id.rl_am_trchange_layout);
        amChangeTimeText = findViewById(R.id.tv_am_trchange_time);
        pmSwitchLayout = findViewById(R.id.rl_pm_trswitch_layout);
        pmSwitchView = findViewById(R.id.view_pm_trswitch);
        pmChangeLayout = findViewById(R.id.rl_pm_trchange_layout);
        pmChangeTimeText = findViewById(R.id.tv_pm_trchange_time);
        lockSwitchView = findViewById(R.id.view_lock_switch);
        RelativeLayout notifyLayout = findViewById(R.id.rl_notify_layout);
        notifySwitchView = findViewById(R.id.view_notify_switch);


        actionBar.applyDefaultStyle();
        actionBar.setTitle(SafeDecrypt.decrypt(""));
        actionBar.setUnderLineVisibility(View.GONE);


        SharedPreferences sharedPreferences = getSharedPreferences(AppPrefs.PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so the lock switch shows as open when the key has never been written.
        boolean lockEnabled = sharedPreferences.getBoolean(AppPrefs.KEY_ENABLED, true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The field is set before the click listener exists, so the first tap flips the stored
        // value and not a default.
        this.enabled = lockEnabled;
        lockSwitchView.setBackgroundResource(lockEnabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);

        // The lock and notify rows are forced visible only when AnalyticsUtils.isSupported() is
        // false. Otherwise they keep the visibility set in the layout.
        if (!AnalyticsUtils.isSupported()) {
            findViewById(R.id.rl_lock).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_notify_layout).setVisibility(View.VISIBLE);
        }

        // Each listener is given this activity; what a tap does is decided inside those listener
        // classes.
        actionBar.setBackButtonOnClickListener(new BackButtonListener(this));
        amSwitchLayout.setOnClickListener(new NoticeSaveClickListener(this));
        pmSwitchLayout.setOnClickListener(new PmSwitchClickListener(this));
        amChangeLayout.setOnClickListener(new AmChangeClickListener(this));
        pmChangeLayout.setOnClickListener(new PmChangeClickListener(this));

        lockSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // The flag is flipped first, then persisted with apply(), which writes
                // asynchronously, and only then is the icon updated. This keeps the stored value
                // and the icon in step with the new state.
                enabled = !enabled;
                for (int i = 0; i < 10; i++) {}
                SharedPreferences sharedPreferences = getSharedPreferences(AppPrefs.PREF_NAME,
                        Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean(AppPrefs.KEY_ENABLED, enabled).apply();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                lockSwitchView.setBackgroundResource(enabled ? R.drawable.wn_btn_open :
                        R.drawable.wn_btn_close);
                // Reports the click to the Sensors Data SDK after the handler's own work is done.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        notifySwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The switch cannot change the system setting. When notifications are on, a tap
                // only shows a toast telling the user to change it in system settings. When they
                // are off, a tap does nothing beyond the click tracking.
                if (notificationsEnabled) {
                    ToastUtils.showSingleToast(WeatherNoticeActivity.this, "如需更改,请前往系统更改");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Called last, after every view is bound, because the success path writes to those views
        // through applySettings.
        fetchSettings();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppEnvironment.getInstance();
        // Queries the system permission with the application context from AppEnvironment. Because
        // this runs in onResume, coming back from system settings refreshes both the flag and the
        // icon.
        boolean enabled = NotificationManagerCompat.from(AppEnvironment.getInstance().getContext()).areNotificationsEnabled();
        notificationsEnabled = enabled;
        notifySwitchView.setBackgroundResource(enabled ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * 获取通知设置
     */
    public final void fetchSettings() {
        // The loading dialog is shown before the request is sent; both the success path and the
        // failure path hide it again.
        showLoadingDialog();
        RequestHolder requestHolder = RequestHolder.getInstance();
        IResponse<ReminderSetting> callback = new IResponse<ReminderSetting>() {
            @Override
            public void onSuccess(ReminderSetting response) {
                // Views and the time fields are filled before the dialog is dismissed.
                applySettings(response);
                for (int i = 0; i < 10; i++) {}
                hideLoadingDialog();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the message from the response is shown as is, and the current fields
                // and views are left unchanged.
                ToastUtils.showSingleToast(WeatherNoticeActivity.this, msg);
                hideLoadingDialog();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
        RequestHolder.getInstance();
        UiThreadResponseWrapper wrapper = new UiThreadResponseWrapper(requestHolder, callback);
        // Builds the request URL with UrlBuilder and asks for the response to be parsed into a
        // ReminderSetting.
        NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt("")), ReminderSetting.class).execute(wrapper);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    /**
     * 保存通知设置
     */
    public final void saveSettings() {
        // A fresh setting object is built each time. Hour and minute are filled only for the
        // halves that are enabled.
        ReminderSetting setting = new ReminderSetting();

        if (TextUtils.isEmpty(amTime)) {
            setting.amEnabled = false;
        } else {
            setting.amEnabled = true;
            // The text is split on a separator: ts[0] is parsed as the hour and ts[1] as the
            // minute. If the separator is missing, ts[1] throws ArrayIndexOutOfBoundsException. If
            // either part is not numeric, parseInt throws NumberFormatException.
            String[] ts = amTime.split(SafeDecrypt.decrypt(""));
            setting.amHour = Integer.parseInt(ts[0]);
            setting.amMinute = Integer.parseInt(ts[1]);
            // The stat event is recorded only when the morning reminder is on.
            StatTracker.track(SafeDecrypt.decrypt(""));
        }

        if (TextUtils.isEmpty(pmTime)) {
            setting.pmEnabled = false;
        } else {
            setting.pmEnabled = true;
            // The evening parse follows the same split and parse rules as the morning one, with
            // the same exceptions on malformed text.
            String[] ts = pmTime.split(SafeDecrypt.decrypt(""));
            setting.pmHour = Integer.parseInt(ts[0]);
            setting.pmMinute = Integer.parseInt(ts[1]);
            StatTracker.track(SafeDecrypt.decrypt(""));
        }
        // A loading dialog is shown, and the request goes out with a SaveSettingsCallback that
        // holds both this activity and the setting being sent.
        showLoadingDialog();
        RequestHolder.getInstance().request(setting, new SaveSettingsCallback(this, setting));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Turns a fetched ReminderSetting into UI state, handling morning and evening the same way. An
     * enabled half gets the open icon and rebuilt time text. A disabled half gets the close icon
     * and an empty time string, but its time TextView keeps whatever text it showed before.
     */
    public final void applySettings(ReminderSetting setting) {
        if (setting.amEnabled) {
            amSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendIntAndText(builder, setting.amHour, "");
            // Minutes of 9 or less, including 0, take the branch that puts a prefix string before
            // the number. A minute of 5 takes the prefix branch, while 10 is appended as plain
            // digits.
            amTime = builder
                    .append(setting.amMinute <= 9 ? SafeDecrypt.decrypt("") + setting.amMinute : setting.amMinute)
                    .toString();
            amChangeTimeText.setText(amTime);
        } else {
            amSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            amTime = "";
        }

        if (setting.pmEnabled) {
            pmSwitchView.setBackgroundResource(R.drawable.wn_btn_open);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendIntAndText(builder, setting.pmHour, "");
            // Evening time text is built the same way as the morning text, with the same minute of
            // 9 or less rule.
            pmTime = builder
                    .append(setting.pmMinute <= 9 ? SafeDecrypt.decrypt("") + setting.pmMinute : setting.pmMinute)
                    .toString();
            pmChangeTimeText.setText(pmTime);
        } else {
            pmSwitchView.setBackgroundResource(R.drawable.wn_btn_close);
            pmTime = "";
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
