package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.page.record.SearchIndexFragment;
import com.obraren.greatweather.page.record.SearchIndexFragment$initListener$1$1;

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
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, SafeDecrypt.decrypt(""));
		SearchIndexFragment$initListener$1$1 function0 = new SearchIndexFragment$initListener$1$1(fragment);
		ConfirmDialog dialog = new ConfirmDialog(context, function0);
		dialog.show();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
