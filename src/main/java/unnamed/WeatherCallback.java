/*
 * Network callback that, on success, fills the outer fragment's ViewPager2 with one
 * GreatDaysFragment per forecast entry. It then links the TabLayout to the pager through
 * TabLayoutMediator, taking tab titles from TabTitleStrategy. Pages are built only once, and
 * failures are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.fragment.GreatDaysFragment;
import com.obraren.greatweather.page.fragment.GreatDaysFrgAdapter;
import com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

// The 15 days page's forecast: one day page per forecast day, each under a tab with its date
public class WeatherCallback implements IResponse<WeatherPageDataBean> {
    public final GreatDaysOutSideFragment fragment;

    public WeatherCallback(GreatDaysOutSideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WeatherPageDataBean data) {
        View view = fragment.getView();
        // Nothing is built when the data, its forecast list or the fragment's view is missing. The
        // view is null before the fragment creates it and after it is destroyed.
        if (data == null || data.forecast15DayWeathers == null || view == null) {
            return;
        }
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        // A pager that already has an adapter is left alone, so only the first successful response
        // builds the pages and tabs.
        if (viewPager.getAdapter() != null) {
            return;
        }
        List<GreatDaysFragment> pages = new ArrayList<>();
        for (int i = 0; i < data.forecast15DayWeathers.size(); i++) {
            GreatDaysFragment page = new GreatDaysFragment();
            Bundle arguments = new Bundle();
            // Each page's arguments carry its forecast index: 0 for the first day, 14 for the
            // fifteenth.
            arguments.putInt(SafeDecrypt.decrypt(""), i);
            page.setArguments(arguments);
            pages.add(page);
        }
        viewPager.setAdapter(new GreatDaysFrgAdapter(fragment, pages));
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // The adapter is set first because TabLayoutMediator.attach requires the pager to already
        // have one.
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(data)).attach();
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}
