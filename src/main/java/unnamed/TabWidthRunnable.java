/*
 * Computes a width for each tab of the scrolling tab layout by splitting the container width
 * evenly across the forecast entries. It falls back to 15 slots when the list is null or empty.
 */
package unnamed;

import android.os.Build;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.view.ScrollTabLayout;

import java.util.List;

public final class TabWidthRunnable implements Runnable {

    public final ScrollTabLayout tabLayout;

    public TabWidthRunnable(ScrollTabLayout scrollTabLayout) {
        this.tabLayout = scrollTabLayout;
    }

    @Override
    public final void run() {
        ScrollTabLayout tabLayout = this.tabLayout;
        // A positive width is kept. For example, a 900 px container with 10 forecasts gives 90,
        // and with no forecasts it gives 900/15 = 60.
        if (tabLayout.tabWidth <= 0) {
            int width = tabLayout.tabContainer.getWidth();
            List<WForecast15DayBean> forecastList = tabLayout.forecastList;
            tabLayout.tabWidth = width / (forecastList == null || forecastList.isEmpty() ? 15 : forecastList.size());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
