/*
 * Fills a horizontal strip with one centred date tab per forecast day. scrollToTab uses tabWidth
 * to bring a chosen tab to the middle. Each refill resets tabWidth to 0 and posts a
 * TabWidthRunnable to run later on the UI thread.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.tools.bean.WForecast15DayBean;

import java.util.List;

import unnamed.LifecycleUtils;
import unnamed.TabWidthRunnable;

// A scrolling row of day tabs, one per forecast day; the tab width is the row's width shared by the days
public class ScrollTabLayout extends HorizontalScrollView {
    public int tabWidth;
    public LinearLayout tabContainer;
    public List<WForecast15DayBean> forecastList;

    public ScrollTabLayout(Context context) {
        this(context, null);
    }

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer);
    }

    public void setForecastList(List<WForecast15DayBean> forecastList) {
        this.forecastList = forecastList;
        tabContainer.removeAllViews();
        // The list must not be null, because it is iterated directly.
        for (WForecast15DayBean day : forecastList) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setText(LifecycleUtils.formatDate(day.getDate()));
            tabContainer.addView(tab);
        }
        tabWidth = 0;
        post(new TabWidthRunnable(this));
    }

    public void scrollToTab(int index) {
        // Example: tabWidth 200, width 1000 and index 5 give 1000 - 400 = 600, which centres the
        // tab's 1000..1200 span. Negative targets clamp to the left edge, and that includes every
        // target while tabWidth is 0.
        smoothScrollTo(index * tabWidth - (getWidth() - tabWidth) / 2, 0);
    }
}
