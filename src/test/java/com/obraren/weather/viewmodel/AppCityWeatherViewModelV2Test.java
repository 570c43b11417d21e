/*
 * Loads Shanghai's home page through the view model against a local WeatherServer and compares it
 * with the server's own data file. loadPage passes a callback that stores the bean and sets a
 * flag, then pumps the main looper until the flag is set or 15 seconds pass. nowRecord scans the
 * tab-separated data file for a city's now row; that row's third field must equal the page's
 * real-time temperature. The page live data must hold the very same bean.
 */
package com.obraren.weather.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.obraren.tools.bean.WPageDataBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class AppCityWeatherViewModelV2Test {

    private static final String SHANGHAI = "310101";

    private WeatherServer server;
    private final AppCityWeatherViewModelV2 viewModel = new AppCityWeatherViewModelV2();

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    private WPageDataBean loadPage() throws InterruptedException {
        WPageDataBean[] page = new WPageDataBean[1];
        boolean[] done = new boolean[1];
        // The arguments home, false and 1 are passed as they stand; the callback returns
        // Unit.INSTANCE because it implements a Kotlin function type.
        viewModel.loadPage("home", false, bean -> {
            page[0] = bean;
            done[0] = true;
            return Unit.INSTANCE;
        }, 1, SHANGHAI);
        long end = System.currentTimeMillis() + 15000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping between drains gives the background load time to progress instead of
            // spinning.
            Thread.sleep(10);
        }
        assertTrue("no page", done[0]);
        // One more drain delivers any live-data post queued with the callback before the sameness
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        return page[0];
    }

    private static String[] nowRecord(String cityCode) throws Exception {
        // Each line is split on tabs: field 0 is the record kind, field 1 the city code, and field
        // 2 is compared as the temperature.
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("now") && f[1].equals(cityCode)) {
                return f;
            }
        }
        // If no row matches, the test fails with the city code as the message.
        throw new AssertionError(cityCode);
    }

    @Test
    public void cityPageComesFromTheServerIntoThePageLiveData() throws Exception {
        WPageDataBean page = loadPage();

        assertEquals(SHANGHAI, page.cityCode);
        assertEquals(nowRecord(SHANGHAI)[2], page.realTimeWeather.getTemperature());
        assertSame(page, viewModel.getPageLiveData().getValue());
    }
}
