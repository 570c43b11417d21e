/*
 * Click listener for a layout in the city manager fragment. On each click it runs the fragment's
 * clickAction callback, if one is set, and then reports the click to an analytics auto-track
 * helper. The callback is read at click time, so changing clickAction on the fragment affects
 * later clicks without a new listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.citymanager.fragment.CityManagerFragment;
import kotlin.jvm.functions.Function0;

/**
 * 布局点击事件监听
 */
public final class CityManagerClickListener implements View.OnClickListener{
    public final CityManagerFragment fragment;

    public CityManagerClickListener(CityManagerFragment cityManagerFragment) {
        this.fragment = cityManagerFragment;
    }

    @Override
    public final void onClick(View view) {
        CityManagerFragment cityManagerFragment = this.fragment;
        // Fails with an exception if the captured fragment is null, before its callback is read.
        Intrinsics.checkNotNullParameter(cityManagerFragment, SafeDecrypt.decrypt(""));
        Function0<CityManagerAction> action = cityManagerFragment.clickAction;
        if (1<<26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // A null action means no handler is set, so the click is only tracked.
        if (action != null) {
            action.invoke();
        }
        // Tracking runs whether or not an action was invoked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
