/*
 * Reads the device clock for display and comparison: the current hour as two-digit text, today as
 * a yyyymmdd number, the day of the month, the time as HH:mm, and a label that turns today's or
 * tomorrow's yyyy-MM-dd date into Chinese words. Four hour methods share one body.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CurrentDateUtil {

    public static String getCurrentHour() {
        // HH gives 00 to 23 with a leading zero, formatted in the default locale.
        return new SimpleDateFormat("HH", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    public static String getCurrentHourString() {
        return getCurrentHour();
    }

    public static String getCurrentHourText() {
        return getCurrentHour();
    }

    public static String currentHourString() {
        return getCurrentHour();
    }

    public static int getToday() {
        Calendar calendar = Calendar.getInstance();
        // Packs the date as year*10000 + month*100 + day, so month 3, day 5 adds 305 after the
        // year part, and later days compare greater as plain ints.
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getRelativeDayText(String date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; Locale.US keeps ASCII digits, so the text
        // can match input in the same format.
        String today = String.format(java.util.Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Adding one day rolls the month and year over, so the last day of a month or year yields
        // the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = String.format(java.util.Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        if (today.equals(date)) {
            return "今天";
        }
        // A date that matches neither, is in another format, or is null comes back unchanged.
        return tomorrow.equals(date) ? "明天" : date;
    }

    // the time now, "HH:mm"
    public static String getCurrentDate() {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(new java.util.Date());
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
