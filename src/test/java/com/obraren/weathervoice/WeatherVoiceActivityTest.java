/*
 * Runs the weather voice screens against a local WeatherServer, with 110101 saved as the city and
 * the SpeechPlayer singleton nulled before each test. open sets up the activity, finds the
 * fragment by its class-name tag, and waits first for the fragment's voice text and then for the
 * text-to-speech shadow to record spoken text. The tests check that the spoken text equals the
 * fragment's text and carries the server's lines, and that the read button starts the music
 * player. They also check that a cached located city replaces the saved one, that destroying the
 * activity stops speech, that recreation keeps one view, and that the 110556 fragment reads today
 * and tomorrow.
 */
package com.obraren.weathervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.LocationCache;
import unnamed.SpeechPlayer;
import weatherserver.WeatherServer;

/** The voice page as the activity opens it, and the listen-weather version: the city's lines from the weather server, read aloud. */
@RunWith(RobolectricTestRunner.class)
public class WeatherVoiceActivityTest {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Nulling the singleton keeps a player from an earlier test from being reused.
        SpeechPlayer.instance = null;
        SavedCities.save("110101", "北京", "北京", "东城区");
    }

    @After
    public void stop() {
        // A cached location would take over from the saved city in later tests, so it is cleared.
        LocationCache.cachedLocation = null;
        SavedCities.forget();
        server.stop();
        System.clearProperty("weather.server.url");
    }

    private static WeatherVoiceFragment open(ActivityController<WeatherVoiceActivity> controller) {
        controller.setup();
        WeatherVoiceFragment fragment = (WeatherVoiceFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(WeatherVoiceFragment.class.getName());
        // The text is built before it is spoken, so the two waits run in that order.
        SavedCities.idleUntil(() -> fragment.voiceText != null);
        SavedCities.idleUntil(() -> shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText() != null);
        return fragment;
    }

    @Test
    public void thePageReadsTheFirstCitysWeatherAloud() {
        WeatherVoiceFragment fragment = open(Robolectric.buildActivity(WeatherVoiceActivity.class));

        String spoken = shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText();
        assertEquals(fragment.voiceText, spoken);
        // The opening sentence must hold the saved city's current conditions from the server data,
        // and the rest must hold tomorrow's range.
        assertTrue(spoken, spoken.startsWith("北京现在晴，气温-1度，北风2级。空气质量良。"));
        assertTrue(spoken, spoken.contains("明天多云，-6到2度。空气质量良。湿度32%。"));
        // The city label shows the saved district.
        assertEquals("东城区", ((TextView) fragment.requireView().findViewById(R.id.tv_voice_city)).getText().toString());
    }

    @Test
    public void theReadButtonReadsAgainWithTheMusic() {
        // Every data source gets empty media info, so the shadow player can prepare without a real
        // file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        WeatherVoiceFragment fragment = open(Robolectric.buildActivity(WeatherVoiceActivity.class));
        // With EMULATE, calls made in a wrong player state are treated as a device would treat
        // them instead of being silently ignored, so reaching the playing state is meaningful.
        shadowOf(SpeechPlayer.getMediaPlayer(SpeechPlayer.getInstance())).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        fragment.requireView().findViewById(R.id.tv_voice_play).performClick();
        assertTrue(SpeechPlayer.getMediaPlayer(SpeechPlayer.getInstance()).isPlaying());
    }

    @Test
    public void aLocatedCityIsReadInsteadAndLeavingThePageStopsTheVoice() {
        LocationModel located = new LocationModel();
        located.adCode = "310101";
        located.poiName = "黄浦区";
        // The location is set before setup so the fragment uses it on its first load.
        LocationCache.cachedLocation = located;
        ActivityController<WeatherVoiceActivity> controller = Robolectric.buildActivity(WeatherVoiceActivity.class);
        WeatherVoiceFragment fragment = open(controller);

        String spoken = shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText();
        assertTrue(spoken, spoken.startsWith("上海现在"));
        assertFalse(spoken, spoken.contains("北京"));
        // poiName differs from the saved district, which shows the located city drove the page.
        assertNotEquals("东城区", fragment.poiName);

        assertFalse(shadowOf(SpeechPlayer.getInstance().tts).isStopped());
        // Taking the lifecycle down to destroy must stop speech and clear the fragment's playing
        // flag.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(SpeechPlayer.getInstance().tts).isStopped());
        assertFalse(fragment.playing);
    }

    @Test
    public void aRotatedPageShowsOneVoiceViewNotTwo() {
        ActivityController<WeatherVoiceActivity> controller = Robolectric.buildActivity(WeatherVoiceActivity.class).setup().recreate();
        shadowOf(controller.get().getMainLooper()).idle();
        // If the fragment were added again after recreation, the container would hold two views.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void theListenPageReadsTheCitysTodayAndTomorrowAloud() {
        // A plain host activity is used; the 110556 fragment is added straight into the content
        // view, without WeatherVoiceActivity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherVoiceFragment110556 fragment = new WeatherVoiceFragment110556();
        // commitNow attaches the fragment synchronously, so its view exists before the wait
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SavedCities.idleUntil(() -> shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText() != null);

        String spoken = shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText();
        // The conditions and low~high ranges for both today and tomorrow must appear in the spoken
        // text.
        assertTrue(spoken, spoken.contains("晴多云") && spoken.contains("-9~0"));
        assertTrue(spoken, spoken.contains("多云阴") && spoken.contains("-6~2"));
        // The city label joins the district, two spaces and the current temperature.
        assertEquals("东城区  -1°", fragment.binding.tvCity.getText().toString());
    }
}
