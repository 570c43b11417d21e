/*
 * Shows a ranked list of cities of one kind, chosen by an intent extra: air quality, or the day's
 * high or low temperatures. onCreate maps the extra to rankType and sets the title, the sort icon
 * and the starting order from it. For air quality it loads the AQI ranking through an inline
 * callback, which sorts with AqiRankComparator and hands the list to the adapter. For the other
 * kinds it loads the weather ranking through WeatherRankCallback. sortAscending is the order
 * state, isDescendingOrder returns its negation as a static helper taking the activity, and
 * onRankListUpdated scrolls back to the top.
 */
package com.obraren.weather.fragment.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.R;
import com.obraren.weather.databinding.ActivityWeatherRankBinding;
import com.obraren.weather.fragment.adapter.WeatherRankAdapter;
import com.obraren.weather.model.bean.AqiRankBean;
import com.obraren.weather.model.bean.WeatherRankBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.AqiRankComparator;
import unnamed.SafeDecrypt;
import unnamed.WeatherRankCallback;
import unnamed.WeatherRankSortClickListener;

/**
 * 排行榜: the air-quality ranking (type 0 on the home card, 3 in the adapter), the hottest (1) and the
 * coldest (2) cities of the day; the sort button turns the order
 */
public class WeatherRankActivity extends AppCompatActivity {
    public static final int defaultRankType = 0;

    public ActivityWeatherRankBinding binding;
    public int rankType;
    public boolean sortAscending;
    public WeatherRankAdapter rankAdapter;
    /**
     * aqiList is cleared and refilled on each AQI response, so repeated responses do not stack.
     */
    public ArrayList<WeatherRankBean> weatherList = new ArrayList<>();
    public ArrayList<AqiRankBean> aqiList = new ArrayList<>();

    public static boolean isDescendingOrder(WeatherRankActivity activity) {
        return !activity.sortAscending;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int type = getIntent().getIntExtra(SafeDecrypt.decrypt(""), defaultRankType);
        // Example: an extra of 0, or no extra at all, gives 3, while 1 and 2 are kept; any other
        // value is also kept, and it then gets the low-temperature title and the weather request.
        rankType = type == defaultRankType ? 3 : type;
        // the coldest cities come first on the low-temperature ranking, the hottest or the most polluted on the others
        sortAscending = rankType == 2;
        binding.tvTitle.setText(rankType == 3 ? R.string.rank_title_air : rankType == 1 ? R.string.rank_title_high : R.string.rank_title_low);
        // Up arrow for ascending and down for descending, matching the starting order set just
        // above.
        binding.sortIcon.setImageResource(sortAscending ? R.drawable.icon_weather_rank_sort_up : R.drawable.icon_weather_rank_sort_down);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llSort.setOnClickListener(new WeatherRankSortClickListener(this));
        rankAdapter = new WeatherRankAdapter(rankType);
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRank.setAdapter(rankAdapter);
        if (rankType == 3) {
            ApiClient2.getInstance().requestAqiRank(new IResponse<List<AqiRankBean>>() {
                @Override
                public void onSuccess(List<AqiRankBean> list) {
                    aqiList.clear();
                    aqiList.addAll(list);
                    // Sorted in place before setAqiData, so the adapter receives the list already
                    // ranked.
                    Collections.sort(aqiList, new AqiRankComparator(WeatherRankActivity.this));
                    rankAdapter.setAqiData(aqiList);
                    onRankListUpdated();
                }

                // On failure no list is handed to the adapter and the view is not scrolled.
                @Override
                public void onFailure(String code, String msg) {
                }
            });
        } else {
            ApiClient2.getInstance().requestWeatherRank(new WeatherRankCallback(this));
        }
    }

    // the list is back at its top after each new order
    public void onRankListUpdated() {
        // Position 0 is the top of whichever list the adapter currently shows.
        binding.rvRank.scrollToPosition(0);
    }
}
