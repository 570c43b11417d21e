/*
 * Starts the new-record activity from the records fragment, with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct;
import com.obraren.greatweather.page.record.HappyToSeeRecordFrg;

// The add button of the records page: a new, empty record
public final class RecordAddClickListener implements View.OnClickListener {
    public final HappyToSeeRecordFrg fragment;

    public RecordAddClickListener(HappyToSeeRecordFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.startActivity(new Intent(fragment.requireContext(), HappyToSeeNewRecordAct.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
