/*
 * Dialog built in code with two side-by-side wheels, twelve hours starting at firstHour and
 * minutes 0–59, above a confirm button. Confirm dismisses the dialog and reports the chosen hour
 * and minute to the listener given at construction; formatTime turns such a pair into text for the
 * notice settings.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

// a reminder's time: an hour wheel over twelve hours from firstHour and a minute wheel, chosen with the confirm button
public class NoticeTimePicker extends Dialog {
    /**
     * Default hours on the 24-hour clock for the morning and evening reminders, 7 and 18.
     */
    public static final int AM_DEFAULT_HOUR = 7;
    public static final int PM_DEFAULT_HOUR = 18;

    public interface TimeListener {
        void onTimeChosen(int hour, int minute);
    }

    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    /**
     * Kept so confirm can turn the hour wheel's index back into an hour.
     */
    public final int firstHour;

    public NoticeTimePicker(Context context, int firstHour, int hour, TimeListener listener) {
        super(context);
        this.firstHour = firstHour;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout wheels = new LinearLayout(context);
        hourWheel = wheel(context, wheels, 12, firstHour);
        minuteWheel = wheel(context, wheels, 60, 0);
        // hour must lie in firstHour to firstHour + 11 to map onto an item, e.g. firstHour 12 and
        // hour 18 select index 6; the minute wheel always starts at 00.
        hourWheel.setCurrentItem(hour - firstHour);
        minuteWheel.setCurrentItem(0);
        root.addView(wheels);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.parseColor("#FF1E88E5"));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setPadding(0, 24, 0, 24);
        confirm.setOnClickListener(v -> {
            dismiss();
            // Adds firstHour back to the index, e.g. index 6 with firstHour 12 reports 18; dismiss
            // runs before the callback.
            listener.onTimeChosen(this.firstHour + hourWheel.getCurrentItem(), minuteWheel.getCurrentItem());
        });
        root.addView(confirm);
        setContentView(root);
    }

    /**
     * Creates one wheel of count items labelled from first upward and appends it to parent with
     * width 0 and weight 1, so the wheels share the row equally.
     */
    private static WheelView wheel(Context context, LinearLayout parent, int count, int first) {
        WheelView wheel = new WheelView(context);
        wheel.setTextColor(Color.parseColor("#FF212121"));
        wheel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        wheel.setPadding(0, 32, 0, 32);
        wheel.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return count;
            }

            @Override
            public String getItem(int index) {
                int value = first + index;
                // Pads single digits with a leading zero, e.g. 7 shows "07" and 0 shows "00";
                // labels are display only, since the listener gets index plus firstHour.
                return value <= 9 ? "0" + value : String.valueOf(value);
            }
        });
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    // a time in the form the reminder page writes its times (WeatherNoticeActivity.applySettings)
    public static String formatTime(int hour, int minute) {
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendIntAndText(builder, hour, "");
        // Minutes 0–9 get SafeDecrypt's prefix before the digit, while 10–59 are appended as they
        // are; the hour goes first through TextBuilders.appendIntAndText.
        return builder.append(minute <= 9 ? SafeDecrypt.decrypt("") + minute : minute).toString();
    }
}
