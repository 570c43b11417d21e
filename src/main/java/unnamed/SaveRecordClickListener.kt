/*
 * Handles the save click on the new-record screen. An existing record goes to the view model for
 * insertion. Otherwise a new record is built from the title and description inputs and stamped
 * with the current time. It is saved on a background thread and the screen closes. The click is
 * then reported to the analytics tracker in both cases.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.greatweather.databinding.ActivityHappyToSeeNewRecordBinding
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct
import com.obraren.greatweather.page.record.RecordDescirbeBean
import kotlin.jvm.internal.Ref

class SaveRecordClickListener(
    @JvmField val activity: HappyToSeeNewRecordAct,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var describe = activity.record
        if (describe!= null) {
            activity.viewModel.insertRecord(describe)
        } else {
            // The new record reaches the background runnable inside this Ref holder.
            val recordRef = Ref.ObjectRef<RecordDescirbeBean>()
            describe = RecordDescirbeBean()
            recordRef.element = describe
            describe.title = (activity.binding as ActivityHappyToSeeNewRecordBinding).etTitle.text.toString()
            describe.describe = (activity.binding as ActivityHappyToSeeNewRecordBinding).etDescribe.text.toString()
            describe.time = System.currentTimeMillis()
            ThreadHelper.runOnBackground(RecordSaveRunnable(recordRef, activity))
            activity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


}
