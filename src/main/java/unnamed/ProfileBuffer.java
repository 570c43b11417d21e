package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// the day of the first start, kept; events of that day are the first day's
public final class ProfileBuffer {
    public static final String firstDayKey = "first_day";

    public ProfileBuffer() {
        if (PreferenceStore.getString(firstDayKey).isEmpty()) {
            PreferenceStore.putString(firstDayKey, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        }
    }

    public String getDateString() {
        return PreferenceStore.getString(firstDayKey);
    }
}
