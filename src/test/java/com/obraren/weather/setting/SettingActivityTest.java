/*
 * Exercises the settings activity against a local WeatherServer, started per test and made known
 * through the weather.server.url system property before any activity is built. One test checks the
 * visible labels and that two rows start the reminder and smart-notification activities. Another
 * flips the weather push switch and reads the server's kept /push/switch values. A third saves two
 * cities, turns on the resident notification and follows its title as the reminder city changes.
 * Each switch's state is read from the resource its background was inflated from. Teardown forgets
 * the saved cities, stops the server and clears the property.
 */
package com.obraren.weather.setting;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;
import com.obraren.weather.SavedCities;
import com.obraren.weather.smartnotify.SmartNotifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityDeleteManager;
import weatherserver.WeatherServer;

/** The settings page as the home tab's settings button opens it: its entries, the push switches, the resident notification. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which getPort then reads back.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        // Saved cities are forgotten so the ones from the notification test do not leak into later
        // tests.
        SavedCities.forget();
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /**
     * setup runs create, start and resume, so each call gives a fresh page that reads its state
     * anew.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static int switchArt(SettingActivity activity, int id) {
        // Robolectric records the drawable resource each background was created from, so comparing
        // it with wn_btn_open or wn_btn_close tells the switch state without checking pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsItsEntriesAndOpensTheReminderAndSmartNotificationPages() {
        SettingActivity activity = open();
        // Texts from the whole decor view tree are collected into the given list; containsAll
        // ignores their order and any extra labels.
        List<String> texts = SavedCities.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("设置", "天气提醒", "智能通知", "天气推送", "日历推送",
                "常驻通知栏天气", "账号登录", "隐私政策", "用户协议", "意见反馈")));

        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // smart-notify start.
        activity.findViewById(R.id.rl_weather_notice).performClick();
        assertEquals(WeatherNoticeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_smart_notify).performClick();
        assertEquals(SmartNotifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningTheWeatherPushOffSendsItAndTheNextReadShowsItOff() {
        SettingActivity activity = open();
        assertEquals(R.drawable.wn_btn_open, switchArt(activity, R.id.view_weather_switch));

        activity.findViewById(R.id.view_weather_switch).performClick();
        // The send happens off the click, so the test waits until the server has kept
        // weatherNotify as 0.
        idleUntil(() -> "0".equals(server.kept("/push/switch").get("weatherNotify")));
        // The untouched calendar switch is still sent as 1, so one request carries both switches.
        assertEquals("1", server.kept("/push/switch").get("calenderNotify"));

        // A newly built page shows the switch off, so the off state was stored and read back, not
        // just drawn on the clicked view.
        assertEquals(R.drawable.wn_btn_close, switchArt(open(), R.id.view_weather_switch));
    }

    @Test
    public void theResidentNotificationShowsTheReminderCitysTemperatureAndFollowsItsChange() {
        Context app = ApplicationProvider.getApplicationContext();
        // With two cities saved, the notification first shows the first one.
        SavedCities.save("110101", "北京", "北京", "东城区");
        SavedCities.save("310101", "上海", "上海", "黄浦区");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        SettingActivity activity = open();
        activity.findViewById(R.id.view_noticeResidence).performClick();
        // The title joins the district, two spaces and the temperature with a degree sign, taken
        // from the server's data for 110101.
        idleUntil(() -> "东城区  -1°".equals(title(manager)));
        assertEquals(R.drawable.wn_btn_open, switchArt(activity, R.id.view_noticeResidence));

        // Making the second city the reminder city must redraw the notification with that city's
        // district and temperature.
        CityDeleteManager.getInstance(app).updateRemind("310101");
        idleUntil(() -> "黄浦区  9°".equals(title(manager)));

        activity.findViewById(R.id.view_noticeResidence).performClick();
        // Turning the switch off again must leave no active notification.
        assertEquals(0, manager.getActiveNotifications().length);
    }

    private static String title(NotificationManager manager) {
        StatusBarNotification[] shown = manager.getActiveNotifications();
        // Returns null when nothing is shown, so the equals checks inside the waits stay false
        // instead of throwing.
        return shown.length == 0 ? null : shown[0].getNotification().extras.getString(Notification.EXTRA_TITLE);
    }
}
