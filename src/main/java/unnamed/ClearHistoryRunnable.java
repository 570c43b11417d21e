/*
 * Deletes all entries through the search view model's associateDao when run, so the work can go to
 * whatever thread or executor the caller chooses.
 */
package unnamed;

import com.obraren.greatweather.page.record.SearchViewModel;

public final class ClearHistoryRunnable implements Runnable {
    public final SearchViewModel viewModel;

    public ClearHistoryRunnable(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final void run() {
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.associateDao.deleteAll();
    }
}
