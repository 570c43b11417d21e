/*
 * Tab configuration strategy for TabLayoutMediator that titles each tab with the formatted date of
 * the 15-day forecast entry at the same position in the page data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.List;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final WeatherPageDataBean pageData;

    public TabTitleStrategy(WeatherPageDataBean weatherPageDataBean) {
        this.pageData = weatherPageDataBean;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        WeatherPageDataBean weatherPageDataBean = this.pageData;
        int defaultIndex = GreatDaysOutSideFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tab, SafeDecrypt.decrypt(""));
        // The list is read on each call, so a tab shows the list pageData holds when the mediator
        // configures that tab.
        List<Forecast15DayBean> list = weatherPageDataBean.forecast15DayWeathers;
        Forecast15DayBean bean = null;
        if (list != null) {
            // The pager must not have more pages than the list has entries, or get throws
            // IndexOutOfBoundsException.
            bean = list.get(position);
        }
        // A null list or entry passes null to LifecycleUtils.formatDate.
        tab.setText(LifecycleUtils.formatDate(bean == null ? null : bean.date));
    }
}
