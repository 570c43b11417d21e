/*
 * Starts or stops the fragment's adapter on each string update. It starts only when the value
 * equals a decrypted constant and the fragment is visible to the user; any other value, or a
 * hidden fragment, stops it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.adatper.GreatDayAdapter;
import com.obraren.greatweather.page.fragment.GreatDaysFragment;

public final class FragmentChangeObserver implements Observer {

    public final GreatDaysFragment fragment;

    public FragmentChangeObserver(GreatDaysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GreatDaysFragment owner = fragment;
        String str = (String) obj;
        int i = GreatDaysFragment.defaultFlag;
        // Both conditions must hold, so a matching value while the fragment is hidden falls
        // through to stop().
        if (Intrinsics.areEqual(SafeDecrypt.decrypt(""), str) && owner.visibleToUser) {
            GreatDayAdapter adapter = owner.adapter;
            // A null adapter is skipped in both branches, so an update that arrives before the
            // adapter exists does nothing.
            if (adapter != null) {
                adapter.start();
                return;
            } else {
                return;
            }
        }
        GreatDayAdapter adapter2 = owner.adapter;
        if (adapter2 != null) {
            adapter2.stop();
        }
    }
}
