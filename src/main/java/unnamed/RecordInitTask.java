/*
 * Loads the recent records into the fragment's LiveData.
 */
package unnamed;

import com.obraren.greatweather.page.record.HappyToSeeRecordFrg;

// Reads the latest saved records for the records page
public final class RecordInitTask implements Runnable {
    public final HappyToSeeRecordFrg fragment;

    public RecordInitTask(HappyToSeeRecordFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.recordsLiveData != null) {
            // postValue may be called from any thread, so this can run off the main thread.
            // Observers get the list on the main thread.
            fragment.recordsLiveData.postValue(fragment.recordDao.getRecentRecords());
        }
    }
}
