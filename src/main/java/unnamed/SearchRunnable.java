/*
 * Runnable that, when run, registers a given AssociateListener on the associateDao of a given
 * SearchViewModel. The registration therefore happens on whichever thread or handler runs it, not
 * where it is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.greatweather.page.record.SearchViewModel;

public final class SearchRunnable implements Runnable {

    public final SearchViewModel searchViewModel;

    public final AssociateListener listener;

    public SearchRunnable(SearchViewModel searchViewModel, AssociateListener associateListener) {
        this.searchViewModel = searchViewModel;
        this.listener = associateListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchViewModel this_run = this.searchViewModel;
        AssociateListener it = this.listener;
        Intrinsics.checkNotNullParameter(this_run, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(it, SafeDecrypt.decrypt(""));
        // Each run makes one addListener call with the same stored listener.
        this_run.associateDao.addListener(it);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
