/*
 * Checks the calendar tab's lunar-date label twice: first for today, then after a different day of
 * this month is tapped in the month grid. The expected text is built here with LunarDate, so the
 * test pins the label's format and which day it follows.
 */
package com.obraren.calendar;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.obraren.weather.R;
import com.starbaba.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

import unnamed.LunarDate;

/** The main screen's calendar tab: today's lunar date, then that of a day tapped in the month. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * Expected label text: the year's ganzhi, one space, then LunarDate's day text for the given
     * date.
     */
    private static String lunar(Date date) {
        LunarDate lunar = new LunarDate(date);
        return lunar.yearGanzhi() + " " + lunar.dayText();
    }

    @Test
    public void theCalendarTabShowsTodaysLunarDateAndATappedDays() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                idleUntil(() -> activity.tabList != null);
                activity.selectTab(5);
                View page = activity.tabItems.get(MainActivity.tabIndex).requireView();
                TextView shown = page.findViewById(R.id.tv_lunar_date);
                assertEquals(lunar(new Date()), shown.getText().toString());

                Calendar day = Calendar.getInstance();
                // Picks day 1 of this month, or day 2 when today is the 1st, so the tapped day
                // always differs from today. For example, on the 1st the test taps the 2.
                day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
                RecyclerView month = page.findViewById(R.id.rv_month);
                // Only cells the RecyclerView has laid out are searched. If none shows the number,
                // nothing is clicked and the final assertion fails.
                for (int i = 0; i < month.getChildCount(); i++) {
                    TextView number = month.getChildAt(i).findViewById(R.id.tv_day);
                    if (number.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                        month.getChildAt(i).performClick();
                    }
                }
                assertEquals(lunar(day.getTime()), shown.getText().toString());
            });
        }
    }
}
