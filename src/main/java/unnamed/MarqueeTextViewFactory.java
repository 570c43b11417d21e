/*
 * Supplies the child views for a ViewSwitcher in the two-day weather holder. Each makeView call
 * builds a new single-line TextView of 14sp text that scrolls as a marquee.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.fragment.holder.TwodayWeatherHolder;

public final class MarqueeTextViewFactory implements ViewSwitcher.ViewFactory {
    public final TwodayWeatherHolder holder;

    public MarqueeTextViewFactory(TwodayWeatherHolder twodayWeatherHolder) {
        this.holder = twodayWeatherHolder;
    }

    @Override
    public final View makeView() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        int i = TwodayWeatherHolder.viewType;
        // Throws before the context is read if the holder is null.
        Intrinsics.checkNotNullParameter(viewHolder, SafeDecrypt.decrypt(""));
        TextView textView = new TextView(viewHolder.itemView.getContext());
        textView.setTextSize(14.0f);
        textView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
        textView.setSingleLine(true);
        // A marquee only animates in a selected or focused TextView, so selecting it here lets the
        // text scroll without focus.
        textView.setSelected(true);
        textView.setPadding(8, 0, 0, 0);
        textView.canScrollHorizontally(1);
        // A repeat limit of -1 makes the marquee loop indefinitely.
        textView.setMarqueeRepeatLimit(-1);
        // 8388629 is Gravity.END (8388613) combined with Gravity.CENTER_VERTICAL (16), aligning
        // text to the end edge and centering it vertically.
        textView.setGravity(8388629);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return textView;
    }
}
