/*
 * On a click, replays the view model's frame list on the activity. Every click is reported to
 * analytics.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.CityLocationActivity;

import java.util.List;

// the play button under the map plays the radar frames again
public class ProgressClickListener implements View.OnClickListener {
    public final CityLocationActivity activity;

    public ProgressClickListener(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The LiveData itself may be absent, or hold no value yet. Both cases give null, and the
        // click then shows nothing.
        List<Bitmap> frames = activity.viewModel.frameList == null ? null : activity.viewModel.frameList.getValue();
        if (frames != null && !frames.isEmpty()) {
            activity.showBitmaps(frames);
        }
        // Reported even when there were no frames to show.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
