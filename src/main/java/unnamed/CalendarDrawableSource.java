/*
 * Supplies the drawable to paint for one date, given an index and a total.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * 日历某一天的背景
 */
public interface CalendarDrawableSource {
    Drawable getDrawable(LocalDate localDate, int position, int count);
}
