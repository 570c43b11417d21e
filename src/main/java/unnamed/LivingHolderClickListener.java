/*
 * Handles a click on the holder's item view. It builds a SceneAdPath from the holder's
 * activityEntrance and a fixed source string. Through AnnotationUtils it opens an entrance with
 * that path's entrance and source, using the item view's context. It then logs an event and
 * reports the click to Sensors Data tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.greatweather.page.fragment.GreatWeatherLivingHolder2;

public final class LivingHolderClickListener implements View.OnClickListener {
    public final GreatWeatherLivingHolder2 holder;

    public LivingHolderClickListener(GreatWeatherLivingHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GreatWeatherLivingHolder2 holder = this.holder;
        int i = GreatWeatherLivingHolder2.initialIndex;
        // Throws before anything is opened if the holder reference is null.
        Intrinsics.checkNotNullParameter(holder, SafeDecrypt.decrypt(""));
        SceneAdPath sceneAdPath = new SceneAdPath(holder.activityEntrance, SafeDecrypt.decrypt(""));
        AnnotationUtils.openEntrance(
                SafeDecrypt.decrypt(""),
                sceneAdPath.getActivityEntrance(),
                sceneAdPath.getActivitySource(),
                holder.itemView.getContext()
        );
        AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));
        // Reached on every click, after the entrance is opened and the event logged.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
