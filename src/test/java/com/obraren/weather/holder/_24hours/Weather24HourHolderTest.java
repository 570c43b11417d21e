/*
 * Fetches the home page for a Beijing code from a local weather server through ApiClient and binds
 * its 24-hour forecast to a Weather24HourHolder. Each row is compared with the "hour" records read
 * directly from the server's data file. A second test shifts every hour 60 degrees down and checks
 * that the adapter's maxTemp follows the highest shifted hour. The server and its URL property are
 * started before and cleared after each test.
 */
package com.obraren.weather.holder._24hours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather24HourAdapter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiClient;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class Weather24HourHolderTest {

    private static final String BEIJING = "110101";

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

    /**
     * Calls requestPage directly and stops waiting on either callback. A failure leaves the page
     * null, so the assertion reports "no page" instead of the loop running out its 15 seconds.
     */
    private static WPageDataBean fetchPage() throws InterruptedException {
        WPageDataBean[] page = new WPageDataBean[1];
        boolean[] done = new boolean[1];
        ApiClient.getInstance().requestPage("home", BEIJING, new IResponse<WPageDataBean>() {
            @Override
            public void onSuccess(WPageDataBean data) {
                page[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(String code, String msg) {
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 15000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no page", page[0] != null);
        return page[0];
    }

    /** The "hour" records of the data file for the city, as (offset, temperature). */
    private static List<String[]> hourRecords() throws Exception {
        // Reads WeatherServer.DEFAULT_DATA as tab-separated UTF-8 lines and keeps fields 2 and 3
        // of each line whose first field is "hour" and whose second is the city code. File order
        // is kept, and the rows are expected to follow it.
        List<String[]> hours = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            // Each line needs at least two tab-separated fields for the checks below, and matching
            // lines need four.
            String[] f = line.split("\t");
            if (f[0].equals("hour") && f[1].equals(BEIJING)) {
                hours.add(new String[] {f[2], f[3]});
            }
        }
        return hours;
    }

    @Test
    public void theCardShowsTheHoursOfTheDataFileInOrder() throws Exception {
        WPageDataBean page = fetchPage();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);

        Weather24HourHolder holder = new Weather24HourHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_24hour_holder_layout, parent, false));
        parent.addView(holder.itemView);
        holder.bind24Hour(page.cityName, page.forecast24HourWeather.getForecast24HourWeathers(),
                page.realTimeWeather.getSunriseTime(), page.realTimeWeather.getSunsetTime());
        // The AQI is bound from the same real-time weather, as the home card does, though the
        // assertions look only at the hour rows.
        holder.bindAqi(page.realTimeWeather, BEIJING, page.cityName);

        List<String[]> expected = hourRecords();
        RecyclerView list = holder.recyclerView;
        // There must be exactly one row per hour record of the city.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        // The expected time label is the current hour of the default-zone calendar plus the
        // record's offset.
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < expected.size(); i++) {
            // Each position is scrolled to, then the list is measured and laid out by hand at
            // 1080x600, so findViewHolderForAdapterPosition returns a bound holder for it.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
            Weather24HourAdapter.WeatherLivingItemHolder item =
                    (Weather24HourAdapter.WeatherLivingItemHolder) list.findViewHolderForAdapterPosition(i);
            int offset = Integer.parseInt(expected.get(i)[0]);
            // An offset of 0 expects an empty label. Otherwise the hour wraps at 24: current hour
            // 22 with offset 3 gives "01".
            String time = offset == 0 ? "" : String.format(Locale.ROOT, "%02d", (hourNow + offset) % 24);
            assertEquals("time of hour " + i, time, item.timeLineView.getText().toString());
            // The temperature text must equal the file's raw field exactly, with no unit added.
            assertEquals("temperature of hour " + i, expected.get(i)[1], item.dayTempText.getText().toString());
        }
    }

    /**
     * After every hour is shifted down by 60, the adapter's maxTemp must equal the largest shifted
     * value.
     */
    @Test
    public void aDayBelowZeroScalesTheCurveToItsHighestHour() throws Exception {
        WPageDataBean page = fetchPage();
        // Starts low, so Math.max takes the first hour's value unless that value is below -1000.
        int highest = -1000;
        for (WForecast24HourBean hour : page.forecast24HourWeather.getForecast24HourWeathers()) {
            // The page's own list is changed in place, and that same list is passed to bind24Hour.
            hour.temperature -= 60;
            highest = Math.max(highest, hour.temperature);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        Weather24HourHolder holder = new Weather24HourHolder(
                LayoutInflater.from(activity).inflate(R.layout.weather_24hour_holder_layout, parent, false));
        holder.bind24Hour(page.cityName, page.forecast24HourWeather.getForecast24HourWeathers(),
                page.realTimeWeather.getSunriseTime(), page.realTimeWeather.getSunsetTime());
        assertEquals(highest, ((Weather24HourAdapter) holder.recyclerView.getAdapter()).maxTemp);
    }
}
