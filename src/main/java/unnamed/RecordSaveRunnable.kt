/*
 * Runnable inserting the record held in recordRef through the activity's view model, reading the
 * ref only when run executes.
 */
package unnamed

import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct
import com.obraren.greatweather.page.record.RecordDescirbeBean
import kotlin.jvm.internal.Ref

class RecordSaveRunnable(val recordRef: Ref.ObjectRef<RecordDescirbeBean>, val activity: HappyToSeeNewRecordAct) :
    Runnable {


    override fun run() {
        activity.viewModel.insertRecord(recordRef.element)
    }
}
