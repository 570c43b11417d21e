/*
 * Result listener that asks its GreatUtilsFragment to fetch weather again whenever a
 * LayoutProvider result arrives; the provider is null-checked but never read.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatUtilsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UtilsRefreshListener implements ResultListener2 {
    public final GreatUtilsFragment fragment;

    public UtilsRefreshListener(GreatUtilsFragment greatUtilsFragment) {
        this.fragment = greatUtilsFragment;
    }

    @Override
    public final void onResult(LayoutProvider layoutProvider) {
        GreatUtilsFragment greatUtilsFragment = this.fragment;
        int i = GreatUtilsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(greatUtilsFragment, SafeDecrypt.decrypt(""));
        // The Kotlin checks throw before fetchWeather if either the fragment or the result is
        // null.
        Intrinsics.checkNotNullParameter(layoutProvider, SafeDecrypt.decrypt(""));
        greatUtilsFragment.fetchWeather();
    }
}
