/*
 * Creates a GoldRedPacketView in a FragmentActivity pointed at a local weather server and waits
 * for the coin count the view gets from the server. It then checks that a count of zero leaves the
 * view hidden with no text.
 */
package com.obraren.weather.money;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.view.GoldRedPacketView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import weatherserver.WeatherServer;

/** The floating gold red packet asks the coin service (the weather server stand-in) for the coins to receive. */
@RunWith(RobolectricTestRunner.class)
public class GoldRedPacketViewTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
        // count is static, so it goes back to -1 and a later test does not start with this test's
        // value.
        GoldRedPacketView.count = -1;
    }

    @Test
    public void noCoinsGrantedLeavesTheRedPacketHidden() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        GoldRedPacketView view = new GoldRedPacketView(host.get());
        host.get().setContentView(view);
        // Waits for count to move from its -1 reset value to the server's answer, which here is 0.
        idleUntil(() -> GoldRedPacketView.count == 0);
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(view.getText().length() == 0);
        host.destroy();
    }
}
