/*
 * Wires the custom layout of the calendar page's date picker, which holds a pair of solar and
 * lunar tabs, a cancel button and a confirm button. A tap on either tab swaps which tab has the
 * filled background with white text and which has the outline with blue text. It then switches the
 * fragment's picker between solar and lunar mode. The picker is read from the fragment only when a
 * button is tapped, so it has to be set on the fragment before then.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragment;
import com.obraren.weather.R;

/**
 * 日历页日期选择器的布局：公历/农历切换、取消、确定
 */
public final class TimePickerLayoutListener implements ViewBoundListener {
    public final CalendarFragment fragment;

    public TimePickerLayoutListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(View view) {
        TextView tvSolar = view.findViewById(R.id.tv_solor);
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        // When the layout is bound, the solar tab starts filled and the lunar tab outlined, but
        // the text colours stay as the layout set them until the first tab tap.
        tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        tvSolar.setOnClickListener(v -> {
            tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
            tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
            tvSolar.setTextColor(ContextCompat.getColor(v.getContext(), android.R.color.white));
            tvLunar.setTextColor(ContextCompat.getColor(v.getContext(), R.color.blue_tone_text_color));
            fragment.timePickerView.setLunarCalendar(false);
        });
        tvLunar.setOnClickListener(v -> {
            tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_stoke_ff3a9bf6);
            tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
            tvSolar.setTextColor(ContextCompat.getColor(v.getContext(), R.color.blue_tone_text_color));
            tvLunar.setTextColor(ContextCompat.getColor(v.getContext(), android.R.color.white));
            fragment.timePickerView.setLunarCalendar(true);
        });
        // Cancel closes the picker without handing any date back.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> fragment.timePickerView.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // On confirm, the chosen date is handed back first and the picker is closed
            // afterwards.
            fragment.timePickerView.returnData();
            fragment.timePickerView.dismiss();
        });
    }
}
