/*
 * A click opens a ConfirmDialog on the clicked view's context, carrying a ClearHistoryAction bound
 * to the search index fragment, and then reports the click to Sensors Data tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.record.SearchIndexFragment;
import com.obraren.greatweather.page.record.ClearHistoryAction;

public final class SearchFragmentClickListener implements View.OnClickListener {

	public final SearchIndexFragment fragment;

	public SearchFragmentClickListener(SearchIndexFragment searchIndexFragment) {
		this.fragment = searchIndexFragment;
	}

	@Override
	public final void onClick(View view) {
		final SearchIndexFragment fragment = this.fragment;
		int defaultValue = SearchIndexFragment.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
		// The dialog is built on the view's own context, which is checked for null before use.
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));
		// The action is passed to the dialog rather than run here, so when it runs is left to
		// ConfirmDialog.
		ClearHistoryAction function0 = new ClearHistoryAction(fragment);
		ConfirmDialog dialog = new ConfirmDialog(context, function0);
		dialog.show();
		// Tracking is reported right after show() returns.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
