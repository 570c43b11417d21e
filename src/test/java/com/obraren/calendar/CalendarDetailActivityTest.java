/*
 * Robolectric tests that start the detail activity with a date extra in epoch milliseconds and
 * read its text views. They also check LunarDate directly around a leap month. All dates come from
 * day(), which takes a month counted from 1.
 */
package com.obraren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

import unnamed.LunarDate;

/** The almanac page of a day: its lunar date computed, its yi/ji by the day officer. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDetailActivityTest {

    private static Date day(int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the result is local midnight. Calendar months count from
        // 0, hence month - 1: day(2024, 2, 10) sets February.
        c.clear();
        c.set(year, month - 1, date);
        return c.getTime();
    }

    @Test
    public void lunarNewYear2024ShowsItsLunarDateAndAlmanac() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailActivity.class)
                .putExtra(CalendarDetailActivity.EXTRA_DATE, day(2024, 2, 10).getTime());
        CalendarDetailActivity activity = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();

        assertEquals("2024年2月10日 星期六", ((TextView) activity.findViewById(R.id.tv_detail_date)).getText().toString());
        assertEquals("甲辰年 正月初一", ((TextView) activity.findViewById(R.id.tv_detail_lunar)).getText().toString());
        // The yi and ji contents vary by day, so the test only checks the yi prefix and that ji
        // has more than two characters.
        assertTrue(((TextView) activity.findViewById(R.id.tv_yi)).getText().toString().startsWith("宜："));
        assertTrue(((TextView) activity.findViewById(R.id.tv_ji)).getText().toString().length() > 2);
    }

    @Test
    public void aLeapMonthIsNamedAsSuchAndTheMonthAfterItIsNot() {
        // 22 March 2023 opens the leap second month. 20 April 2023 opens the third month that
        // follows it, as the assertions expect.
        LunarDate leap = new LunarDate(day(2023, 3, 22));
        assertTrue(leap.isLeapMonth());
        assertEquals("闰二月初一", leap.dayText());
        assertEquals("癸卯年", leap.yearGanzhi());

        LunarDate after = new LunarDate(day(2023, 4, 20));
        assertFalse(after.isLeapMonth());
        assertEquals("三月初一", after.dayText());
    }
}
