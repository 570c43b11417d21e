/*
 * Checks ApiClient against a local weather server and against failure cases. records reads the
 * tab-separated file at WeatherServer.DEFAULT_DATA, so the expected values come straight from that
 * file. Result collects one callback, and await drains the main looper until it fires. The failure
 * test swaps servers through the weather.server.url property and starts a new server at the end,
 * because the @After step stops whatever server is in the field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private WeatherServer server;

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

    /** The records of one kind of the data file by city code (and day offset for "day"). */
    private static Map<String, String[]> records(String kind) throws Exception {
        // The first field of each line is the record kind and the second is the city code. For
        // "day" records the third field is a day offset and becomes part of the key, so city
        // 440104 at offset -1 is keyed "440104/-1". A later line with the same key replaces an
        // earlier one.
        Map<String, String[]> records = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals(kind)) {
                records.put(kind.equals("day") ? f[1] + "/" + f[2] : f[1], f);
            }
        }
        return records;
    }

    /**
     * Records whichever outcome arrives and sets done. The fields that the other callback would
     * set stay null.
     */
    private static final class Result<T> implements IResponse<T> {
        T data;
        String code;
        String msg;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /**
         * Polls for up to 15 seconds, draining the main looper between checks, then fails with "no
         * answer" if no callback came. Returning this allows chaining, as in result.await().data.
         */
        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Test
    public void fifteenDayForecastIsTheCitysFifteenDaysFromYesterday() throws Exception {
        Map<String, String[]> days = records("day");
        Result<WeatherPageDataBean> result = new Result<>();
        ApiClient.getInstance().getWeatherPageData("440104", 2, result);
        List<Forecast15DayBean> forecast = result.await().data.forecast15DayWeathers;

        assertEquals(15, forecast.size());
        // Index 1 is today's date in yyyy-MM-dd, so index 0 is yesterday. List index i matches
        // file offset i - 1, running from -1 at index 0 to 13 at index 14.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), forecast.get(1).date);
        for (int i = 0; i < 15; i++) {
            String[] day = days.get("440104/" + (i - 1));
            assertEquals(Integer.parseInt(day[3]), forecast.get(i).temperature.max);
            assertEquals(Integer.parseInt(day[4]), forecast.get(i).temperature.min);
            assertEquals(day[5], forecast.get(i).skyconValue);
        }
    }

    @Test
    public void unknownCityEmptyAnswerAndUnreachableServerReachOnFailure() throws Exception {
        Result<WPageDataBean> unknown = new Result<>();
        // An unknown city code must come back through onFailure with code "404" and no data.
        ApiClient.getInstance().requestPage("home", "000000000", unknown);
        unknown.await();
        assertNull(unknown.data);
        assertEquals("404", unknown.code);

        // A second server on a free port answers 200 with a length of -1, which means no body.
        // This checks that an empty answer also fails, with code "-1".
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        System.setProperty("weather.server.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        Result<WPageDataBean> emptyAnswer = new Result<>();
        ApiClient.getInstance().requestPage("home", "310101", emptyAnswer);
        emptyAnswer.await();
        empty.stop(0);
        // The URL is pointed back at the original server right away, so later requests do not go
        // to the stopped empty server.
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        assertNull(emptyAnswer.data);
        assertEquals("-1", emptyAnswer.code);

        // With the server stopped, the request cannot connect and must fail with "-1". A new
        // server is then started so the @After stop has a running server to stop.
        server.stop();
        Result<WPageDataBean> offline = new Result<>();
        ApiClient.getInstance().requestPage("home", "310101", offline);
        offline.await();
        assertNull(offline.data);
        assertEquals("-1", offline.code);
        server = WeatherServer.start(0);
    }
}
