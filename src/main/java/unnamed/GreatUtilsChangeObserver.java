/*
 * Observes string values for a GreatUtilsFragment. The adapter's items are refreshed unless the
 * value equals one particular key from SafeDecrypt.decrypt while the fragment is visible to the
 * user; in that one case nothing is refreshed.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.adatper.GreatUtilsAdapter;
import com.obraren.greatweather.page.fragment.GreatUtilsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GreatUtilsChangeObserver implements Observer {
    public final GreatUtilsFragment fragment;

    public GreatUtilsChangeObserver(GreatUtilsFragment greatUtilsFragment) {
        this.fragment = greatUtilsFragment;
    }

    @Override
    public final void onChanged(Object o) {
        GreatUtilsFragment greatUtilsFragment = this.fragment;
        // The cast assumes the observed data is a String; a value of any other type throws
        // ClassCastException.
        String str = (String) o;
        int unused = GreatUtilsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(greatUtilsFragment, SafeDecrypt.decrypt(""));
        if (Intrinsics.areEqual(SafeDecrypt.decrypt(""), str) && greatUtilsFragment.visibleToUser) {
            if (greatUtilsFragment.adapter != null && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            // If the fragment has no adapter yet, the value is ignored and nothing is refreshed.
            GreatUtilsAdapter greatUtilsAdapter2 = greatUtilsFragment.adapter;
            if (greatUtilsAdapter2 != null) {
                greatUtilsAdapter2.refreshItems();
            }
        }
    }
}
