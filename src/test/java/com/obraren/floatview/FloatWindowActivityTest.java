/*
 * Opens the floating-window page and its settings page with Robolectric, with overlay permission
 * granted or not. Setup starts a local weather server, resets the shared speech player, saves
 * Beijing Dongcheng as the city and turns the float on. Teardown forgets the city and stops the
 * server. floatOfNewService creates the service as Android would and reads its float view. The
 * tests expect that view to be null whenever the permission is missing or the float is switched
 * off.
 */
package com.obraren.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.floatview.service.ForegroundService;
import com.obraren.floatview.viewmodel.FloatViewModel;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import unnamed.SpeechPlayer;
import weatherserver.WeatherServer;

/** The floating window as its page opens it: the service, the voice, the overlay permission and the settings. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowActivityTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Resets the shared speech player between tests, so the spoken text checked later belongs
        // to this test.
        SpeechPlayer.instance = null;
        SavedCities.save("110101", "北京", "北京", "东城区");
        FloatViewModel.setFloatEnabled(true);
    }

    // the service as Android creates it; destroyed again at once (its ticks end with it)
    private static TextView floatOfNewService() {
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class).create();
        TextView floatView = service.get().getFloatView();
        service.destroy();
        return floatView;
    }

    @After
    public void stop() {
        SavedCities.forget();
        server.stop();
        System.clearProperty("weather.server.url");
    }

    @Test
    public void theServiceStartsWithTheVoicePlayingAndShowsTheFloat() {
        // The overlay permission is granted before the page is built.
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowActivity activity = Robolectric.buildActivity(FloatWindowActivity.class).setup().get();
        Application app = ApplicationProvider.getApplicationContext();

        // Setting up the page must already have started ForegroundService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        assertTrue(activity.successDialog.isShowing());
        // Waits until the voice has spoken, then checks that it opens with the city's current
        // weather from the server data.
        SavedCities.idleUntil(() -> shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText() != null);
        assertTrue(shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText().startsWith("北京现在晴，气温-1度"));

        // With permission and the float switched on, a freshly created service has a float view.
        assertNotNull(floatOfNewService());
    }

    @Test
    public void withoutTheOverlayPermissionThePageAsksForItAndShowsTheFloatOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<FloatWindowActivity> controller = Robolectric.buildActivity(FloatWindowActivity.class).setup();
        FloatWindowActivity activity = controller.get();
        // Without permission the page asks for it and shows no success, and a new service gets no
        // float view.
        assertTrue(activity.permissionDialog.isShowing());
        assertFalse(activity.successDialog.isShowing());
        assertNull(floatOfNewService());

        activity.permissionDialog.findViewById(R.id.tv_float_permission_open).performClick();
        // The open button sends the user to the system screen for the overlay permission.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Pause then resume plays the return from that screen once the permission has been granted
        // there.
        controller.pause().resume();
        SavedCities.idleUntil(() -> activity.successDialog.isShowing());
        assertFalse(activity.permissionDialog.isShowing());
    }

    @Test
    public void theSettingsPageKeepsTheChoiceAndTheServiceFollowsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatViewSettingActivity settings = Robolectric.buildActivity(FloatViewSettingActivity.class).setup().get();
        CompoundButton floatSwitch = settings.findViewById(R.id.sw_float_view);
        assertTrue(floatSwitch.isChecked());

        // Toggling the switch turns the float off, and the service then has no float view. A new
        // settings page also reads the switch back unchecked, so the choice is stored beyond the
        // page.
        floatSwitch.performClick();
        assertFalse(FloatViewModel.isFloatEnabled());
        assertNull(floatOfNewService());
        assertFalse(Robolectric.buildActivity(FloatViewSettingActivity.class).setup().get()
                .<CompoundButton>findViewById(R.id.sw_float_view).isChecked());
    }
}
