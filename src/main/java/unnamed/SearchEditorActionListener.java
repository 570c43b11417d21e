/*
 * Handles the search action on SearchView's edit field. It passes the trimmed text to
 * onSubmitListener, when one is set, and then hides the soft keyboard. It returns false for every
 * action code, so the event is never reported as consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.record.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final SearchView searchView;

	public SearchEditorActionListener(SearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		int flag = SearchView.DEFAULT_VALUE;
		SearchView this_ = this.searchView;
		Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
		boolean z = false;
		// 3 即 IME_ACTION_SEARCH
		if (i == 3) {
			Function1 closeHandler = this_.onSubmitListener;
			// Without a listener nothing is sent and the keyboard stays open. The keyboard is
			// hidden only after the listener has been invoked.
			if (closeHandler != null) {
				String obj = ((EditText) this_.findViewById(R.id.et_search)).getText().toString();
				if (obj != null) {
					closeHandler.invoke(StringUtils.trim(obj).toString());
					KeyboardUtils.hideSoftInput((EditText) this_.findViewById(R.id.et_search));
				} else {
					throw new NullPointerException(SafeDecrypt.decrypt(""));
				}
			}
			z = false;
		}
		return z;
	}
}
