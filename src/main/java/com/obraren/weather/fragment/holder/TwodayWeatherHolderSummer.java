/*
 * A plainer two-day card that picks today and tomorrow with TwodayWeatherHolder's indexOfToday but
 * shows only temperature and description text. Reminders go into a single TextView. bindReminders
 * goes back to the first reminder, cancels any pending cycler, shows the text, and schedules the
 * cycler through scheduleNext. The cycler is built with this holder and posted through
 * ThreadHelper only when there are two or more reminders.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean;

import java.util.List;

import unnamed.ThreadHelper;
import unnamed.WeatherIndexCycler;

/**
 * 今明两天天气（夏日风格），天气提醒逐条轮换
 */
public class TwodayWeatherHolderSummer extends RecyclerView.ViewHolder {

    public static int HOLDER_TYPE = 9;

    /**
     * Delay in milliseconds between reminder changes.
     */
    public static final long CYCLE_INTERVAL = 3000L;

    public TextView todayTempText;
    public TextView todayDescText;
    public TextView tomorrowTempText;
    public TextView tomorrowDescText;
    public TextView reminderText;
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> lifeBeans;
    public int currentIndex;
    /**
     * One instance per holder, so removeTask cancels exactly what scheduleNext posted.
     */
    public final WeatherIndexCycler cycler = new WeatherIndexCycler(this);

    public TwodayWeatherHolderSummer(View itemView) {
        super(itemView);
        todayTempText = itemView.findViewById(R.id.tv_today_temp);
        todayDescText = itemView.findViewById(R.id.tv_today_desc);
        tomorrowTempText = itemView.findViewById(R.id.tv_tomorrow_temp);
        tomorrowDescText = itemView.findViewById(R.id.tv_tomorrow_desc);
        reminderText = itemView.findViewById(R.id.tv_reminder);
    }

    public void bindForecast(List<WForecast15DayBean> days) {
        if (days == null || days.isEmpty()) {
            return;
        }
        int today = TwodayWeatherHolder.indexOfToday(days);
        bindDay(days.get(today), todayTempText, todayDescText);
        // When today is the last entry, the tomorrow views keep their previous text.
        if (today + 1 < days.size()) {
            bindDay(days.get(today + 1), tomorrowTempText, tomorrowDescText);
        }
    }

    public void bindDay(WForecast15DayBean day, TextView tempText, TextView descText) {
        if (day.getTemperature() != null) {
            tempText.setText(day.getTemperature().getMin() + "/" + day.getTemperature().getMax() + "°");
        }
        descText.setText(day.getDayWeatherCustomDesc());
    }

    public void bindReminders(List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders) {
        lifeBeans = reminders;
        currentIndex = 0;
        // Cancelled before any early return, so an old list never keeps rotating after a rebind,
        // including a rebind to no reminders.
        ThreadHelper.removeTask(cycler);
        if (reminders == null || reminders.isEmpty()) {
            reminderText.setVisibility(View.GONE);
            return;
        }
        reminderText.setVisibility(View.VISIBLE);
        updateIndexView();
        scheduleNext();
    }

    public void updateIndexView() {
        // An index past the end leaves the text as it is.
        if (lifeBeans == null || currentIndex >= lifeBeans.size()) {
            return;
        }
        reminderText.setText(lifeBeans.get(currentIndex).getReminderText());
    }

    public void scheduleNext() {
        if (lifeBeans != null && lifeBeans.size() > 1) {
            ThreadHelper.postDelayed(cycler, CYCLE_INTERVAL);
        }
    }
}
