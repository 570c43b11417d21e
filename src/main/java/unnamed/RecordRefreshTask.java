package unnamed;

import com.obraren.greatweather.page.record.HappyToSeeRecordFrg;

// Reads the saved records again when the records page comes back (a record may have been added or edited)
public final class RecordRefreshTask implements Runnable {
    public final HappyToSeeRecordFrg fragment;

    public RecordRefreshTask(HappyToSeeRecordFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.recordsLiveData != null) {
            fragment.recordsLiveData.postValue(fragment.recordDao.getRecentRecords());
        }
    }
}
