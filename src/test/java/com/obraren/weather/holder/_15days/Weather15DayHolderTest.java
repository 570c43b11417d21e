/*
 * Loads the home page for a Shanghai code through AppCityWeatherViewModelV2 from a local weather
 * server. It binds the page's 15-day forecast to a Weather15DayHolder and checks each laid-out row
 * against the page data. The server and its URL property are set up before and torn down after the
 * test. The checks compare dates reformatted from yyyy-MM-dd to MM/dd, maximum temperatures with a
 * degree sign, and the labels of the first two rows.
 */
package com.obraren.weather.holder._15days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class Weather15DayHolderTest {

    private static final String SHANGHAI = "310101";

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
     * Calls the view model's loadPage, then idles the main looper every 10 ms for up to 15
     * seconds, since the callback is delivered through it. The one-element array lets the lambda
     * hand the bean back; if nothing arrives in time, the assertion fails with "no page".
     */
    private static WPageDataBean loadPage() throws InterruptedException {
        WPageDataBean[] page = new WPageDataBean[1];
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type
        // returning Unit.
        new AppCityWeatherViewModelV2().loadPage("home", false, bean -> {
            page[0] = bean;
            return Unit.INSTANCE;
        }, 1, SHANGHAI);
        long end = System.currentTimeMillis() + 15000;
        while (page[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no page", page[0] != null);
        return page[0];
    }

    @Test
    public void theHomeCardShowsThePageDaysInOrder() throws Exception {
        WPageDataBean page = loadPage();
        List<WForecast15DayBean> days = page.forecast15DayWeathers.getForecast15DayWeathers();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);

        // as CityWeatherAdapter creates and binds its default 15-day card
        Weather15DayHolder holder = new Weather15DayHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weather_15day_holder_layout, parent, false));
        holder.updateForecast(days, SHANGHAI, page.cityName);
        parent.addView(holder.itemView);
        // One second of looper time lets the inner list lay out its rows, so the child count below
        // is above zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The adapter holds all 15 days, but only the rows that fit are laid out, so the loop
        // checks only the visible children.
        assertEquals(15, holder.adapter.getItemCount());
        assertTrue(holder.recyclerView.getChildCount() > 1);
        SimpleDateFormat shown = new SimpleDateFormat("MM/dd", Locale.CHINA);
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < holder.recyclerView.getChildCount(); i++) {
            TextView date = holder.recyclerView.getChildAt(i).findViewById(R.id.tv_date);
            TextView dayTemp = holder.recyclerView.getChildAt(i).findViewById(R.id.tv_day_temp);
            // Row i matches day i because the list starts at position 0. A date sent as yyyy-MM-dd
            // must be shown as its MM/dd form.
            assertEquals(shown.format(sent.parse(days.get(i).getDate())), date.getText().toString());
            // The day temperature is the maximum followed by a degree sign: a maximum of 12 must
            // read "12°".
            assertEquals(days.get(i).getTemperature().getMax() + "°", dayTemp.getText().toString());
        }
        // The first row is labelled as yesterday and the second as today, so the page's days begin
        // the day before today.
        assertEquals("昨天", ((TextView) holder.recyclerView.getChildAt(0).findViewById(R.id.tv_week)).getText().toString());
        assertEquals("今天", ((TextView) holder.recyclerView.getChildAt(1).findViewById(R.id.tv_week)).getText().toString());
    }
}
