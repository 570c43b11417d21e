/*
 * Supplies the same drawable for every day cell: getDrawable ignores the date, position and count
 * and returns a field of the wrapped BaseCalendar's oO0O00oo object.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public final class DayDrawableProvider implements CalendarDrawableSource {
    public final BaseCalendar calendar;

    @Override
    public final Drawable getDrawable(LocalDate localDate, int position, int count) {
        // The field is read at call time, so a later change to it shows on the next call.
        return calendar.oO0O00oo.o0oOoOO;
    }

    public DayDrawableProvider(BaseCalendar calendar) {
        this.calendar = calendar;
    }
}
