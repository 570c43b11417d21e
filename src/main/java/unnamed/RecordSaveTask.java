/*
 * Runnable that copies the title and description text fields of a HappyToSeeNewRecordAct into that
 * activity's current record. It then inserts the record through the activity's viewModel, which is
 * typed as RecordDao.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.greatweather.databinding.ActivityHappyToSeeNewRecordBinding;
import com.obraren.greatweather.page.record.HappyToSeeNewRecordAct;
import com.obraren.greatweather.page.record.RecordDescirbeBean;

public final class RecordSaveTask implements Runnable {

    public RecordSaveTask(HappyToSeeNewRecordAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HappyToSeeNewRecordAct activity = this.activity;
        int initialValue = HappyToSeeNewRecordAct.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
        RecordDescirbeBean record = activity.record;
        // Each field is copied only when a record exists; with a null record the copy is skipped.
        if (record != null) {
            record.title = ((ActivityHappyToSeeNewRecordBinding) activity.binding).etTitle.getText().toString();
        }

        RecordDescirbeBean record2 = activity.record;
        if (record2 != null) {
            record2.describe = ((ActivityHappyToSeeNewRecordBinding) activity.binding).etDescribe.getText().toString();
        }

        String titlePrefix = SafeDecrypt.decrypt("");
        RecordDescirbeBean record4 = activity.record;
        String title = record4 == null ? null : record4.title;
        Intrinsics.stringPlus(titlePrefix, title);
        String describePrefix = SafeDecrypt.decrypt("");
        RecordDescirbeBean record6 = activity.record;
        String describe = record6 == null ? null : record6.describe;
        Intrinsics.stringPlus(describePrefix, describe);
        RecordDao dao = activity.viewModel;
        RecordDescirbeBean record7 = activity.record;
        // checkNotNull throws a NullPointerException when no record is set, so insertRecord never
        // receives null and a missing record fails here.
        Intrinsics.checkNotNull(record7);
        dao.insertRecord(record7);
    }

    public final HappyToSeeNewRecordAct activity;
}
