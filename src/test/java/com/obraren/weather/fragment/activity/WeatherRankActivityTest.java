/*
 * Builds the ranking activity with Robolectric for a given ranking type and checks the order of
 * its city rows. A local weather server is started before each test and stopped after it. open
 * polls the main looper until the adapter has items or 20 seconds pass. cities lays the list out
 * at a fixed size to read each row's city text in display order. Types 0 and 2 are compared
 * against fixed city orders.
 */
package com.obraren.weather.fragment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.SafeDecrypt;
import weatherserver.WeatherServer;

/** The rankings as the home rank card opens them, the cities from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRankActivityTest {

    private WeatherServer server;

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

    private static WeatherRankActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WeatherRankActivity.class);
        intent.putExtra(SafeDecrypt.decrypt(""), type);
        WeatherRankActivity activity = Robolectric.buildActivity(WeatherRankActivity.class, intent).setup().get();
        // Advances the main looper's clock in 50 ms steps until the adapter has items or 20
        // seconds of wall time pass; on a timeout the activity is returned anyway and the
        // comparison fails on an empty list.
        long end = System.currentTimeMillis() + 20000;
        while (activity.rankAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    private static List<String> cities(WeatherRankActivity activity) {
        RecyclerView list = activity.binding.rvRank;
        // Layout gives the RecyclerView its children; only rows that fit in 2000 pixels are read,
        // top to bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        List<String> cities = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cities.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_city)).getText().toString());
        }
        return cities;
    }

    @Test
    public void aqiRankingListsTheMostPollutedFirstAndTheSortButtonTurnsIt() {
        WeatherRankActivity activity = open(0);
        assertEquals(List.of("北京  北京", "上海  上海", "广州  广东"), cities(activity));

        // Clicking the sort control is expected to reverse the order, least polluted first.
        activity.binding.llSort.performClick();
        assertEquals(List.of("广州  广东", "上海  上海", "北京  北京"), cities(activity));
    }

    @Test
    public void coldestRankingSortsByTheLowOfToday() {
        // Type 2 puts the city with the lowest temperature of today first.
        assertEquals(List.of("北京  北京", "上海  上海", "广州  广东"), cities(open(2)));
    }
}
