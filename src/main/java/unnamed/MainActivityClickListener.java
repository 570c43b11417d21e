/*
 * Click listener for the main activity that forwards the tap to the activity's view model when one
 * is set, then reports the view click to the analytics tracking helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.starbaba.template.module.main.MainActivity;
import com.starbaba.template.module.main.MainViewModel;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MainViewModel viewModel = mainActivity.viewModel;
        // A missing view model skips the action, but the click is still tracked.
        if (viewModel != null) {
            viewModel.handleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
