/*
 * Opens a web view activity when a holder's item is clicked, then reports the click to the Sensors
 * Data auto-track helper. The holder serves only to reach a context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity;
import com.obraren.greatweather.page.holder.GreatUtilsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GreatUtilsClickListener implements View.OnClickListener {
    public final GreatUtilsHolder holder;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        int defaultIndex = GreatUtilsHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(viewHolder, SafeDecrypt.decrypt(""));
        // The context comes from the holder's item view, not from the clicked view passed in.
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));
        GreatUtilsWebViewActivity.startWebView(context, SafeDecrypt.decrypt(""));
        // Tracking runs after the activity start, so it is skipped if startWebView throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public GreatUtilsClickListener(GreatUtilsHolder holder) {
        this.holder = holder;
    }
}
