/*
 * Handles a click on a record screen. It requires text in both the title and description fields,
 * showing a toast and stopping if either is empty. Otherwise it saves on a background thread: an
 * existing record goes to RecordSaveTask with the activity, while a new RecordDescirbeBean is
 * built from the fields and the current time and passed to RecordSaveRunnable inside a Ref.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.greatweather.databinding.ActivityHappyToSeeNewRecordBinding
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct
import com.obraren.greatweather.page.record.RecordDescirbeBean
import kotlin.jvm.internal.Ref

class HappyRecordClickListener(private val act: HappyToSeeNewRecordAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (act.binding.etTitle.text.isEmpty()) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""))
            // Tracking also runs before each early return, so every click is reported exactly
            // once.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (act.binding.etDescribe.text.isEmpty()) {
            ToastUtils.showShort(SafeDecrypt.decrypt(""))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (act.record != null) {
            ThreadHelper.runOnBackground(RecordSaveTask(act))
        } else {
            val recordRef = Ref.ObjectRef<RecordDescirbeBean>()
            val record = RecordDescirbeBean()
            recordRef.element = record
            record.title = act.binding.etTitle.text.toString()
            record.describe = act.binding.etDescribe.text.toString()
            record.time = System.currentTimeMillis()
            ThreadHelper.runOnBackground(RecordSaveRunnable(recordRef, act))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
