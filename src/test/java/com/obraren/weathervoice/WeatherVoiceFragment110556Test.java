package com.obraren.weathervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.SavedCities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpeechPlayer;
import weatherserver.WeatherServer;

/** The listen-weather voice page: the city's today and tomorrow, read aloud once its lines are ready. */
@RunWith(RobolectricTestRunner.class)
public class WeatherVoiceFragment110556Test {

    private WeatherServer server;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        SpeechPlayer.instance = null;
        SavedCities.save("110101", "北京", "北京", "东城区");
    }

    @After
    public void stop() {
        SavedCities.forget();
        server.stop();
        System.clearProperty("weather.server.url");
    }

    @Test
    public void thePageReadsTheCitysTodayAndTomorrowAloud() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherVoiceFragment110556 fragment = new WeatherVoiceFragment110556();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SavedCities.idleUntil(() -> shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText() != null);

        String spoken = shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText();
        assertTrue(spoken, spoken.contains("晴多云") && spoken.contains("-9~0"));
        assertTrue(spoken, spoken.contains("多云阴") && spoken.contains("-6~2"));
        assertEquals("东城区  -1°", fragment.binding.tvCity.getText().toString());
    }
}
