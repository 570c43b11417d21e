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

    // The page reads the kept times at a hidden address, which reads as the server's root, where the solar terms
    // answer too (README): the read fails as below, and a time chosen is still sent and kept.
    @Test
    public void aMorningTimeChosenIsSentAndKept() {
        WeatherNoticeActivity activity = Robolectric.buildActivity(WeatherNoticeActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(R.drawable.wn_btn_close, shadowOf(activity.amSwitchView.getBackground()).getCreatedFromResId());

        activity.amChangeLayout.performClick();
        NoticeTimePicker picker = (NoticeTimePicker) ShadowDialog.getLatestDialog();
        picker.hourWheel.performClick();
        LinearLayout root = (LinearLayout) picker.hourWheel.getParent().getParent();
        root.getChildAt(1).performClick();
        idleUntil(() -> shadowOf(activity.amSwitchView.getBackground()).getCreatedFromResId() == R.drawable.wn_btn_open);
        assertEquals("8", server.kept("/setting/notice").get("amHour"));
        assertEquals("true", server.kept("/setting/notice").get("amEnabled"));
        assertEquals("false", server.kept("/setting/notice").get("pmEnabled"));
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
