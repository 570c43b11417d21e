/*
 * Builds the home page's cards directly, inflating each layout into a FrameLayout of a bare
 * Robolectric activity. Each card is bound with a page that AppCityWeatherViewModelV2 loads from a
 * local weather server. Expected values are read from the server's own tab-separated data file by
 * record kind, city code and third field, so the assertions follow the data. await idles the main
 * looper with short sleeps until a condition holds, and layout measures the container so
 * RecyclerViews create their rows before they are read. tearDown resets WeatherFragment.cityList,
 * which the surroundings test sets.
 */
package com.obraren.weather.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.R;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.holder.PeripheryWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.holder.moon.SunMoonHolder;
import com.obraren.weather.holder.realtime.RealtimeSnowWeatherHolder;
import com.obraren.weather.view.HumidityTrendView;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.WeatherIconMapper;
import weatherserver.WeatherServer;

/** The home page's cards as CityWeatherAdapter creates and binds them, with a page from the weather stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    /**
     * City codes as they appear in field 1 of the data file.
     */
    private static final String BEIJING = "110101";
    private static final String SHANGHAI = "310101";

    private WeatherServer server;
    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // A plain activity with a FrameLayout as its content gives every inflated card a parent
        // and a window.
        activity = Robolectric.setupActivity(Activity.class);
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.server.url");
        WeatherFragment.cityList = new ArrayList<>();
    }

    /**
     * Idles the main looper and sleeps 10 ms per turn for up to 15 seconds, then asserts the
     * condition so a timeout fails with "no answer".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", condition.getAsBoolean());
    }

    /**
     * Starts a page load and takes the bean from its callback; the lambda returns Unit.INSTANCE
     * because it stands for a Kotlin function type.
     */
    private WPageDataBean loadPage(String cityCode) throws InterruptedException {
        WPageDataBean[] page = new WPageDataBean[1];
        new AppCityWeatherViewModelV2().loadPage("home", true, bean -> {
            page[0] = bean;
            return Unit.INSTANCE;
        }, 1, cityCode);
        await(() -> page[0] != null);
        return page[0];
    }

    private View inflate(int layout) {
        // Inflated with attachToRoot false so the layout's own parameters are kept, then added to
        // the parent by hand.
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        parent.addView(view);
        return view;
    }

    private void layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
    }

    /**
     * Every record of one kind for one city, in file order; field 0 is the kind and field 1 the
     * city code.
     */
    private static List<String[]> records(String kind, String cityCode) throws Exception {
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals(kind) && f[1].equals(cityCode)) {
                records.add(f);
            }
        }
        return records;
    }

    /**
     * The first such record whose field 2 equals third, where null accepts any; with no match it
     * throws an AssertionError naming kind and city.
     */
    private static String[] record(String kind, String cityCode, String third) throws Exception {
        return records(kind, cityCode).stream().filter(f -> third == null || f[2].equals(third)).findFirst()
                .orElseThrow(() -> new AssertionError(kind + " " + cityCode));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void lifeIndicesOfTheCityAreShownAndATapOpensTheDetail() throws Exception {
        WPageDataBean page = loadPage(BEIJING);
        View itemView = inflate(R.layout.weather_living_holder_layout_mj);
        WeatherLivingMjHolder holder = new WeatherLivingMjHolder(itemView);
        holder.bind(page.cityName, page.cityCode);
        holder.updateTemperatureDiff(page.forecast15DayWeathers.getForecast15DayWeathers(), page.realTimeWeather);
        // Waits until the five life indices from the server are bound.
        await(() -> holder.getLifeIndexAdapter().getData().size() == 5);
        layout();

        // Today is offset 0; its field 14 is expected as the dressing level and field 15 as the
        // level in the dialog.
        String[] today = record("day", BEIJING, "0");
        RecyclerView grid = itemView.findViewById(R.id.rv_life_index);
        View dressing = grid.getChildAt(0);
        assertEquals("穿衣", text(dressing, R.id.tv_title));
        assertEquals(today[14], text(dressing, R.id.tv_info));
        // The description line comes from the city's life record whose field 2 is 1, field 5.
        assertEquals(record("life", BEIJING, "1")[5], text(itemView, R.id.tv_index_desc));

        // A tap on the third cell is expected to open a dialog titled 紫外线.
        grid.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("紫外线", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        assertEquals(today[15], text(dialog.getWindow().getDecorView(), R.id.tv_dialog_level));

        String difference = text(itemView, R.id.tv_temperature_diff);
        // Given only the first day, the difference text is expected to stay as it was.
        holder.updateTemperatureDiff(page.forecast15DayWeathers.getForecast15DayWeathers().subList(0, 1), page.realTimeWeather);
        assertEquals(difference, text(itemView, R.id.tv_temperature_diff));

        WPageDataBean other = loadPage(SHANGHAI);
        String otherDressing = record("day", SHANGHAI, "0")[14];
        // Rebinding the same holder to Shanghai must replace the indices; the wait holds until the
        // first one carries Shanghai's dressing level.
        holder.bind(other.cityName, other.cityCode);
        await(() -> otherDressing.equals(holder.getLifeIndexAdapter().getData().get(0).indexLevelDesc));
    }

    @Test
    public void theSnowHeaderShowsTheWindAndEveryWarning() throws Exception {
        WPageDataBean page = loadPage(BEIJING);
        View itemView = inflate(R.layout.weather_realtime_header_holder_snowweather);
        RealtimeSnowWeatherHolder holder = new RealtimeSnowWeatherHolder(itemView,
                Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager(), activity);
        holder.bindWeather(page.realTimeWeather, page.cityCode, page.cityName);
        // The wind text is expected to begin with Beijing's 北风2级.
        assertTrue(holder.getBinding().tvWindDirectionAndHumidity.getText().toString().startsWith("北风2级"));

        List<WEarlyWarningBean> warnings = new ArrayList<>();
        // Three warnings set by code only; each should get its own banner row, the third named as
        // WeatherIconMapper names its code.
        for (String code : new String[] {"0401", "0202", "0903"}) {
            WEarlyWarningBean warning = new WEarlyWarningBean();
            warning.code = code;
            warnings.add(warning);
        }
        holder.bindWarning(warnings);
        layout();
        RecyclerView banner = holder.getBinding().bannerWarning;
        assertEquals(3, banner.getChildCount());
        assertEquals(WeatherIconMapper.getWarningName("0903"), text(banner.getChildAt(2), R.id.tv_weatherWarning));
    }

    @Test
    public void sunriseAndSunsetAreTheCitysOfTheDataFile() throws Exception {
        WPageDataBean page = loadPage(BEIJING);
        View itemView = inflate(R.layout.holder_sun_moon);
        new SunMoonHolder(itemView).bindSunMoon(page.realTimeWeather, page.cityName);

        // The city's "now" record; fields 12 and 13 are the sunrise and sunset put into the
        // formatted strings.
        String[] now = record("now", BEIJING, null);
        assertEquals(activity.getString(R.string.home_d_sunrise, now[12]), text(itemView, R.id.tv_sunrise));
        assertEquals(activity.getString(R.string.home_d_sunset, now[13]), text(itemView, R.id.tv_sunset));
        // Day length is sunset minus sunrise in minutes, split by 60: if minutesOf gives 420 and
        // 1050, the 630 minutes show as 10 and 30.
        int minutes = SunMoonHolder.Companion.minutesOf(now[13]) - SunMoonHolder.Companion.minutesOf(now[12]);
        assertEquals(activity.getString(R.string.home_d_day_length, minutes / 60, minutes % 60), text(itemView, R.id.tv_day_length));
        assertTrue(text(itemView, R.id.tv_moon_phase).endsWith("月"));
    }

    @Test
    public void humidityTrendIsDrawnFromThePagesDays() throws Exception {
        WPageDataBean page = loadPage(BEIJING);
        List<HumidityTrendView.Item> items = new ArrayList<>();
        // Each item takes the date from its sixth character on and the average humidity without
        // its percent sign; isEmpty marks only the first item, and the Point is left for drawing
        // to fill.
        for (WForecast15DayBean day : page.forecast15DayWeathers.getForecast15DayWeathers()) {
            items.add(new HumidityTrendView.Item(day.getDate().substring(5), Integer.parseInt(day.getHumidity().getAvg().replace("%", "")),
                    items.isEmpty(), new Point()));
        }
        HumidityTrendView view = new HumidityTrendView(activity);
        view.setDataList(items);
        // Layout and a draw into a bitmap canvas make the view place each item's point.
        view.layout(0, 0, 1500, 300);
        view.draw(new Canvas(Bitmap.createBitmap(1500, 300, Bitmap.Config.ARGB_8888)));

        List<HumidityTrendView.Item> drawn = view.getDataList();
        assertEquals(15, drawn.size());
        // Points must move right day by day, and y grows as humidity falls: a at 60 and b at 50
        // give signum(10) = 1, so b lies lower on screen.
        for (int i = 1; i < drawn.size(); i++) {
            HumidityTrendView.Item a = drawn.get(i - 1);
            HumidityTrendView.Item b = drawn.get(i);
            assertTrue(b.point.x > a.point.x);
            assertEquals(Integer.signum(a.humidity - b.humidity), Integer.signum(b.point.y - a.point.y));
        }
        // Field 19 of yesterday's record, without its percent sign, must equal the first humidity
        // drawn.
        assertEquals(Integer.parseInt(record("day", BEIJING, "-1")[19].replace("%", "")), drawn.get(0).humidity); // the page's days begin with yesterday
    }

    @Test
    public void surroundingsAreTheDistrictsAroundThePageInViewFromTheServer() throws Exception {
        CityInfoBean city = new CityInfoBean();
        city.setCitycode(BEIJING);
        // The holder is bound with Beijing set as the only city and the current index at 0;
        // tearDown resets the list afterwards.
        WeatherFragment.cityList = new ArrayList<>(Collections.singletonList(city));
        WeatherFragment.currentCityIndex = 0;
        PeripheryWeatherHolder holder = new PeripheryWeatherHolder(activity, parent);
        parent.addView(holder.itemView);
        holder.bindData(loadPage(BEIJING), "");
        // Waits until the surrounding districts have loaded into the adapter.
        await(() -> holder.getMAdapter().getItemCount() > 0);
        layout();

        View shown = holder.getBinding().rvList.getChildAt(0);
        List<String[]> areas = records("area", BEIJING);
        assertEquals(areas.size(), holder.getMAdapter().getItemCount());
        // The first shown row is matched to its area record by the name in field 3, so the file's
        // order is not assumed; field 7 is expected as its max weather.
        String[] first = areas.stream().filter(f -> f[3].equals(text(shown, R.id.tv_city))).findFirst().get();
        assertEquals(first[7], text(shown, R.id.tv_max_weather));
    }
}
