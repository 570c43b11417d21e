/*
 * Shared click handler that logs an event, navigates through ARouter to a path from
 * SafeDecrypt.decrypt, and then reports the click to SensorsData auto-tracking.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.holder.GreatAirQualityRankHolder;

public final class RankNavigateClickListener implements View.OnClickListener {

    /**
     * One stateless instance serves every view it is attached to.
     */
    public static final RankNavigateClickListener instance = new RankNavigateClickListener();

    @Override
    public final void onClick(View view) {
        int defaultRank = GreatAirQualityRankHolder.defaultRank;
        AnnotationUtils.logEvent(SafeDecrypt.decrypt(""));
        ARouter.getInstance().build(SafeDecrypt.decrypt("")).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        if(1 << 26 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc"); }
}
