package com.obraren.weather.setting;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.NoticeTimePicker;
import weatherserver.WeatherServer;

/** The weather reminder page as the settings page's entry opens it, its settings on the weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNoticeActivityTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("weather.server.url");
    }

    private static WeatherNoticeActivity open() {
        WeatherNoticeActivity activity = Robolectric.buildActivity(WeatherNoticeActivity.class).setup().get();
        idleUntil(() -> activity.amTime != null);
        return activity;
    }

    @Test
    public void aMorningTimeChosenIsSentAndReadsBackAfterARestart() {
        WeatherNoticeActivity activity = open();
        assertEquals("", activity.amTime);
        assertEquals(R.drawable.wn_btn_close, shadowOf(activity.amSwitchView.getBackground()).getCreatedFromResId());

        activity.amChangeLayout.performClick();
        NoticeTimePicker picker = (NoticeTimePicker) ShadowDialog.getLatestDialog();
        picker.hourWheel.performClick();
        LinearLayout root = (LinearLayout) picker.hourWheel.getParent().getParent();
        root.getChildAt(1).performClick();
        idleUntil(() -> "8".equals(server.kept("/setting/notice").get("amHour")));
        assertEquals("true", server.kept("/setting/notice").get("amEnabled"));
        assertEquals("false", server.kept("/setting/notice").get("pmEnabled"));

        activity.finish();
        WeatherNoticeActivity again = open();
        assertEquals(activity.amChangeTimeText.getText().toString(), again.amChangeTimeText.getText().toString());
        assertEquals(R.drawable.wn_btn_open, shadowOf(again.amSwitchView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aFailedReadIsToldAndLeavesTheTimesUnset() {
        server.stop();
        server = null;
        WeatherNoticeActivity activity = Robolectric.buildActivity(WeatherNoticeActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(activity.amTime);
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }
}
