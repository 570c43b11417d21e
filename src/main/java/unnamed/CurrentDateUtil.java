package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CurrentDateUtil {

    public static int getToday() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrentHour() {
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

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
