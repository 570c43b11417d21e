/*
 * Puts Dongcheng (110101) into WeatherFragment's static city list and opens the air-quality
 * activity. It waits until the adapter holds both the realtime data and the air-quality list from
 * the local server. It then lays out the list and checks the title, the header dial and
 * description, the fifteen forecast days and the rank cell. The numbers checked are those of the
 * server's data for this city.
 */
package com.obraren.greatweather.page.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.activity.GreatAirQualityActivity;
import com.obraren.greatweather.page.holder.GreatAirQualityDay15Holder;
import com.obraren.greatweather.page.holder.GreatAirQualityHeader;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.model.bean.CityInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import weatherserver.WeatherServer;

/** The air-quality detail page as GreatAirQualityActivity opens it, its data from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class GreatAirQualityFragmentTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        // cityList is static and would otherwise carry this city into later tests.
        WeatherFragment.cityList.clear();
        System.clearProperty("weather.server.url");
    }

    @Test
    public void pageShowsTheCitysAqiItsRankAndItsNextDays() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // the city in view on the home tab
        CityInfoBean city = new CityInfoBean();
        city.citycode = "110101";
        city.namecn = "东城区";
        WeatherFragment.cityList.add(city);

        GreatAirQualityActivity activity = Robolectric.buildActivity(GreatAirQualityActivity.class).setup().get();
        // The activity's first fragment must be this page, or the cast throws.
        GreatAirQualityFragment page = (GreatAirQualityFragment) activity.getSupportFragmentManager().getFragments().get(0);
        long end = System.currentTimeMillis() + 20000;
        // Both fields must be filled before layout, under a 20 s wall-clock limit.
        while ((page.adapter.realTimeBean == null || page.adapter.airQualityList == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        RecyclerView list = page.airQualityRecyclerView;
        // This explicit 1080×4000 pass makes the RecyclerView create holders for its first
        // positions. findViewHolderForAdapterPosition returns null for any position not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals("东城区", page.actionBar.titleView.getText().toString());
        // Position 0 is the header, 1 is the fifteen-day row and 2 is the rank row.
        GreatAirQualityHeader header = (GreatAirQualityHeader) list.findViewHolderForAdapterPosition(0);
        assertEquals(88, header.dialPlate.value);
        assertEquals("良", header.aqiDescText.getText().toString());
        GreatAirQualityDay15Holder days = (GreatAirQualityDay15Holder) list.findViewHolderForAdapterPosition(1);
        assertEquals(15, days.adapter.getItemCount());
        assertEquals(78, days.adapter.forecasts.get(0).getAqi().getAvgValue());
        TextView rank = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_top1);
        assertEquals("3", rank.getText().toString());
    }
}
