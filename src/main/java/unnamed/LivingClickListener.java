/*
 * Click handler on a weather living holder's item view that opens an entrance page and logs the
 * tap. It builds a SceneAdPath from the holder's activityEntrance and a decrypted source. It then
 * passes that path's entrance and source, with the item view's context, to
 * AnnotationUtils.openEntrance. Finally it logs an event and reports the click to Sensors Data.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LivingClickListener implements View.OnClickListener {
    public final GreatWeatherLivingHolder holder;

    public LivingClickListener(GreatWeatherLivingHolder livingHolder) {

        this.holder = livingHolder;
    }

    @Override
    public final void onClick(View view) {
        GreatWeatherLivingHolder livingHolder = this.holder;
        int livingPosition = GreatWeatherLivingHolder.defaultPosition;
        // Kotlin null check on the holder; it throws with the decrypted name as the parameter name
        // if the holder is null.
        Intrinsics.checkNotNullParameter(livingHolder, SafeDecrypt.decrypt(""));
        SceneAdPath sceneAdPath = new SceneAdPath(livingHolder.activityEntrance, SafeDecrypt.decrypt(""));
        AnnotationUtils.openEntrance(SafeDecrypt.decrypt(""), sceneAdPath.getActivityEntrance(), sceneAdPath.getActivitySource(), livingHolder.itemView.getContext());
        AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
