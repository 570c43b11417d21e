/*
 * Tells whether two instants fall on the same calendar day in the device's default time zone.
 */
package unnamed;

import java.util.Calendar;

public final class TimeUtils2 {
    public static boolean isWithinInterval(long start, long now) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(start);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(now);
        // Both year and day-of-year must match: 23:59 on one day and 00:01 on the next give false
        // although they are two minutes apart, while 00:01 and 23:59 of the same day give true.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
