/*
 * Builds the home header holder in a FragmentActivity from a page loaded through
 * AppCityWeatherViewModelV2 against a local weather server. One test checks the temperature, the
 * warning banner and the detail dialog the banner opens. The other checks that a city without
 * warnings shows no banner. The server and its URL property are set before and cleared after each
 * test.
 */
package com.obraren.weather.holder.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import weatherserver.WeatherServer;

/** The home header as CityWeatherAdapter makes and binds it, with a page from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class New2WeatherHeaderHolderTest {

    private WeatherServer server;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // A FragmentActivity is needed because the holder takes its support fragment manager,
        // through which the detail dialog is later found by tag.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /**
     * Idles the main looper every 10 ms for up to 15 seconds until the view-model callback fills
     * the array; a timeout names the city code in the failure message.
     */
    private WPageDataBean page(String cityCode) throws InterruptedException {
        WPageDataBean[] page = new WPageDataBean[1];
        new AppCityWeatherViewModelV2().loadPage("home", false, bean -> {
            page[0] = bean;
            return Unit.INSTANCE;
        }, 1, cityCode);
        long end = System.currentTimeMillis() + 15000;
        while (page[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no page for " + cityCode, page[0] != null);
        return page[0];
    }

    /**
     * Gives the activity a fresh FrameLayout each call and binds in a fixed order: weather,
     * warnings, voice animation, then rain info with 0 as the third argument. Idling afterwards
     * lets posted view updates land before the assertions.
     */
    private New2WeatherHeaderHolder header(WPageDataBean pageData, String cityCode, String cityName) {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View view = LayoutInflater.from(activity).inflate(R.layout.weather_header_holder_layout_new2, parent, false);
        New2WeatherHeaderHolder holder = new New2WeatherHeaderHolder(view, activity.getSupportFragmentManager(), activity);
        parent.addView(view);
        holder.bindWeather(pageData.realTimeWeather, cityCode, cityName);
        holder.bindWarning(pageData.earlyWarningWeathers);
        holder.initVoiceAnimation();
        holder.bindRainInfo(cityName, cityCode, 0, pageData);
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @Test
    public void warningShowsOnTheHeaderAndOpensItsDetail() throws Exception {
        New2WeatherHeaderHolder holder = header(page("110101"), "110101", "北京");

        // These values come from the server's data for 110101: temperature -1, and a warning as
        // the first banner.
        assertEquals("-1", holder.temperatureText.getText().toString());
        assertEquals(View.VISIBLE, holder.warningList.getVisibility());
        View banner = holder.warningList.getChildAt(0);
        assertEquals("寒潮蓝色预警", ((TextView) banner.findViewById(R.id.tv_weatherWarning)).getText().toString());

        // Clicking the banner's background opens the detail dialog; idling lets the fragment
        // transaction run before the lookup by the tag EarlyWarningDetail.
        banner.findViewById(R.id.ll_background_warning).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EarlyWarningDetail");
        assertTrue(detail.getDialog().isShowing());
        // The dialog shows the full issued text as content and, as its title, the warning name
        // without the trailing 预警.
        assertEquals("北京市气象台发布寒潮蓝色预警",
                ((TextView) detail.getDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("寒潮蓝色", ((TextView) detail.getDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void cityWithoutWarningShowsNoBanner() throws Exception {
        New2WeatherHeaderHolder holder = header(page("440104"), "440104", "广州");

        // The page for 440104 carries no warnings, so the list is GONE and its adapter empty.
        assertEquals(View.GONE, holder.warningList.getVisibility());
        assertEquals(0, holder.warningAdapter.getItemCount());
    }
}
