/*
 * Builds realtime weather cards the way the variant service produces them and checks what they
 * show. Each test starts a local weather server on a free port and points the weather.server.url
 * property at it. It then loads a page for a city code through AppCityWeatherViewModelV2 and binds
 * it to a holder the service created inside a plain AppCompatActivity. The tests also set shared
 * static state first: AppGlobalState.launched for the spoken-weather case and the per-city
 * AppGlobalState.sessionFlags for the background case.
 */
package holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.obraren.greatweather.R;
import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import java.time.Duration;
import java.util.Collections;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppGlobalState;
import unnamed.SpeechPlayer;
import unnamed.ModuleVariantServiceImpl;
import unnamed.ServiceRouter2;
import weatherserver.WeatherServer;

/** The variant service as ARouter hands it to CityWeatherAdapter, and the realtime card it makes. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeSummerWeatherHolderTest {

    private WeatherServer server;
    private AppCompatActivity activity;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and the URL is built from the port it
        // actually got.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Draining the main looper here lets the tests start from a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
    }

    /**
     * Polls for up to 15 seconds of wall-clock time, draining the main looper between checks so
     * callbacks posted there can run. On timeout it returns without failing and leaves the
     * caller's assertions to catch it.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private WPageDataBean page(String cityCode) throws InterruptedException {
        // The one-element array lets the Kotlin callback store the page, because a captured local
        // must be effectively final. Unit.INSTANCE is the Kotlin no-value return.
        WPageDataBean[] page = new WPageDataBean[1];
        new AppCityWeatherViewModelV2().loadPage("home", false, bean -> {
            page[0] = bean;
            return Unit.INSTANCE;
        }, 1, cityCode);
        // If the wait times out, null is returned as the page.
        waitFor(() -> page[0] != null);
        return page[0];
    }

    private RealtimeSummerWeatherHolder card(String cityName, String cityCode) throws InterruptedException {
        // The holder returned by the service is cast to the concrete type so the test can reach
        // its binding and state.
        IModuleVariantService service = ServiceRouter2.getInstance().getVariantService();
        FrameLayout parent = new FrameLayout(activity);
        // The parent becomes the activity's content view, and the item view is added to it before
        // binding, so the card is attached when its data is bound.
        activity.setContentView(parent);
        RealtimeSummerWeatherHolder holder = (RealtimeSummerWeatherHolder) service.createRealtimeHolder(
                activity, cityName, cityCode, activity.getSupportFragmentManager(), parent, 0);
        parent.addView(holder.itemView);
        // The page is loaded before binding, and the looper is drained afterwards so UI updates
        // posted during binding are applied before the caller asserts.
        holder.bindData(page(cityCode), "");
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @Test
    public void theVariantServiceFromARouterShowsTheCityOnItsRealtimeCard() throws Exception {
        // With launched already true, this test checks only the card's text fields. The
        // spoken-weather test starts from false.
        AppGlobalState.launched = true;
        RealtimeSummerWeatherHolder holder = card("北京", "110101");

        assertEquals("-1", holder.getBinding().tvTemperature.getText().toString());
        assertEquals("晴", holder.getBinding().tvSkyConDesc.getText().toString());
        assertEquals("北风2级", holder.getBinding().tvWind.getText().toString());
        assertEquals("湿度30%", holder.getBinding().tvHumidity.getText().toString());
        assertEquals("体感-3°", holder.getBinding().tvBodyTemperature.getText().toString());
        assertEquals("良", ((android.widget.TextView) holder.getBinding().viewAirQuality).getText().toString());
    }

    @Test
    public void theCurrentCardReadsItsWeatherOnceItsPageArrives() throws Exception {
        // Starting with launched false, the card must set it true once its page has loaded and
        // must speak the weather, which the TTS shadow records as the last spoken text.
        AppGlobalState.launched = false;
        RealtimeSummerWeatherHolder holder = card("广州", "440104");
        waitFor(() -> holder.hasLoaded);

        assertTrue(AppGlobalState.launched);
        String spoken = shadowOf(SpeechPlayer.getInstance().tts).getLastSpokenText();
        assertTrue(spoken, spoken.contains("中雨") && spoken.contains("气温19度"));
        // Two more seconds of looper time let playback finish. After that, the playing animation
        // must be hidden and the voice control shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(holder.voiceViewModel.isSpeaking());
        assertEquals(View.GONE, holder.getBinding().lottieVoicePlaying.getVisibility());
        assertEquals(View.VISIBLE, holder.getBinding().llVoice.getVisibility());
    }

    @Test
    public void theBackgroundFollowsTheWeatherAndTheNight() {
        // getGradientIds is called on a new ModuleVariantServiceImpl with no activity or server. A
        // city whose flag is true gets the night gradient even for rain, false keeps the rain
        // gradient, and DUST with false gives the dust day gradient.
        ModuleVariantServiceImpl service = new ModuleVariantServiceImpl();
        AppGlobalState.sessionFlags.put("440104", true);
        AppGlobalState.sessionFlags.put("110101", false);

        assertEquals(Collections.singletonList(R.drawable.shape_gradient_night), service.getGradientIds("MODERATE_RAIN", "440104"));
        assertEquals(Collections.singletonList(R.drawable.shape_gradient_rain), service.getGradientIds("MODERATE_RAIN", "110101"));
        assertEquals(Collections.singletonList(R.drawable.shape_gradient_dust_day), service.getGradientIds("DUST", "110101"));
    }
}
