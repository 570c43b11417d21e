/*
 * Click listener for a utils list item that opens a web view page through
 * GreatUtilsWebViewActivity.startWebView, using the item view's context, and then reports the
 * click to Sensors Data auto-tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity;
import com.obraren.greatweather.page.holder.GreatUtilsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UtilsItemClickListener implements View.OnClickListener {

    public final GreatUtilsHolder holder;

    public UtilsItemClickListener(GreatUtilsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        RecyclerView.ViewHolder holder = this.holder;



        int defaultIndex = GreatUtilsHolder.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        View itemView = holder.itemView;
        // The context comes from the item view because the listener holds no context of its own.
        Context itemView_context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemView_context, SafeDecrypt.decrypt(""));

        GreatUtilsWebViewActivity.startWebView(itemView_context, SafeDecrypt.decrypt(""));

        // Tracking runs after the page start call, so an exception thrown by startWebView skips
        // the report.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }
}
