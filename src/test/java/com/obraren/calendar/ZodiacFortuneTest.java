/*
 * Calls the calendar repository's zodiac-fortune fetch against a local weather server and waits
 * for either callback. It then checks a known sign's fields and an unknown sign's failure code.
 * fortune and failure are set only by the callbacks, and JUnit builds a new instance per test, so
 * both start null.
 */
package com.obraren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.tool.network.response.IResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CalendarRepository;
import weatherserver.WeatherServer;

/** A sign's fortune of the day through the calendar repository, from the weather server's data file. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacFortuneTest {

    private WeatherServer server;
    private ZodiacFortuneBean fortune;
    private String failure;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /**
     * Waits up to 15 s of real time, idling the main looper 50 ms per pass, until either callback
     * has fired. On timeout both fields stay null and the assertions then fail.
     */
    private void fetch(String sign) {
        CalendarRepository.getInstance().fetchZodiacFortune(sign, new IResponse<ZodiacFortuneBean>() {
            @Override
            public void onSuccess(ZodiacFortuneBean data) {
                fortune = data;
            }

            @Override
            public void onFailure(String code, String msg) {
                failure = code;
            }
        });
        long end = System.currentTimeMillis() + 15000;
        while (fortune == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aSignsFortuneComesFromTheDataFile() {
        fetch("leo");
        assertNull(failure);
        // These values come from the server's data file for "leo".
        assertEquals("狮子座", fortune.name);
        assertEquals(5, fortune.overall);
        assertEquals("金色", fortune.luckyColor);
    }

    @Test
    public void anUnknownSignTakesTheFailurePath() {
        fetch("ophiuchus");
        assertNull(fortune);
        // The HTTP-style code arrives through onFailure as a string.
        assertEquals("404", failure);
    }
}
