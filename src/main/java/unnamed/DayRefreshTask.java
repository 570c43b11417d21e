/*
 * A single shared instance that, when run, writes the current day number to the preference store
 * under AppConstants.tag.
 */
package unnamed;

import java.util.Calendar;

/**
 * 用于记录今天是今年的第几天
 */
public final class DayRefreshTask implements Runnable {
    public static final DayRefreshTask INSTANCE = new DayRefreshTask();

    @Override
    public final void run() {
        // Calendar field 6 is DAY_OF_YEAR, so the stored value is from 1 to 366, taken in the
        // default time zone.
        PreferenceStore.putInt(AppConstants.tag, Calendar.getInstance().get(6));
    }
}
