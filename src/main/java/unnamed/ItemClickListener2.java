/*
 * Handles a click on one row of a record list. It opens HappyToSeeNewRecordAct with the record at
 * the stored position as an intent extra, then reports the click to Sensors Data auto-tracking.
 * The position is fixed when the listener is built, so it indexes owner.records as the list stands
 * at click time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.record.AdapterRecordDescirbeItem;
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct;

public final class ItemClickListener2 implements View.OnClickListener {

    public final AdapterRecordDescirbeItem adapter;
    public final int position;

    public ItemClickListener2(AdapterRecordDescirbeItem adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AdapterRecordDescirbeItem owner = adapter;
        int i = position;
        Activity topActivity = ActivityUtils.getTopActivity();
        // With no foreground activity there is nothing to start from, so only the click is
        // tracked.
        if (topActivity == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), HappyToSeeNewRecordAct.class);
        // get(i) throws IndexOutOfBoundsException if the list has become shorter than the captured
        // position.
        intent.putExtra(SafeDecrypt.decrypt(""), owner.records.get(i));
        // The top activity is looked up again because it can change between these calls.
        if (ActivityUtils.getTopActivity() != null) {
            ActivityUtils.getTopActivity().startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
