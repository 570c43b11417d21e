package unnamed;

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
        Intrinsics.checkNotNullParameter(holder, StringCipher.decrypt(""));
        SceneAdPath sceneAdPath = new SceneAdPath(holder.activityEntrance, StringCipher.decrypt(""));
        AnnotationUtils.openEntrance(
                StringCipher.decrypt(""),
                sceneAdPath.getActivityEntrance(),
                sceneAdPath.getActivitySource(),
                holder.itemView.getContext()
        );
        AnnotationUtils.logEvent(StringCipher.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
