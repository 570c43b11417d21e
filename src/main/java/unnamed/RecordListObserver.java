/*
 * Refreshes the record fragment's adapter when the observed list changes by copying the records
 * into it and notifying it. Nothing happens while the fragment has no adapter.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.record.AdapterRecordDescirbeItem;
import com.obraren.greatweather.page.record.HappyToSeeRecordFrg;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecordListObserver implements Observer {
    public final HappyToSeeRecordFrg fragment;

    @Override
    public final void onChanged(Object value) {
        HappyToSeeRecordFrg recordFragment = this.fragment;
        // The records copied below come from the fragment's own LiveData value, not from this
        // delivered value.
        List changedList = (List) value;
        int index = HappyToSeeRecordFrg.ZERO;
        Intrinsics.checkNotNullParameter(recordFragment, SafeDecrypt.decrypt(""));
        AdapterRecordDescirbeItem adapter = recordFragment.recordAdapter;
        if (adapter != null) {
            List records;
            LiveData liveData = recordFragment.recordsLiveData;
            if (liveData == null) {
                records = null;
            } else {
                records = (List) liveData.getValue();
            }
            // If the LiveData field is null or holds no value, checkNotNull throws, and the
            // adapter is left unchanged.
            Intrinsics.checkNotNull(records);
            Intrinsics.checkNotNullParameter(records, SafeDecrypt.decrypt(""));

            // Clearing and then adding everything replaces the contents inside the adapter's
            // existing list object. notifyDataSetChanged then rebinds every row.
            adapter.records.clear();
            adapter.records.addAll(records);
            adapter.notifyDataSetChanged();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public RecordListObserver(HappyToSeeRecordFrg fragment) {
        this.fragment = fragment;
    }
}
