/*
 * Observes a lifecycle value and, on each change, has ChinaWeatherMapActivity refresh its member
 * state, ignoring the new value itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.obraren.weather.ChinaWeatherMapActivity;

public final class MemberObserver implements Observer {
    public final ChinaWeatherMapActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ChinaWeatherMapActivity activity2 = this.activity;
        int i = ChinaWeatherMapActivity.defaultPage;
        // Kotlin's Intrinsics check throws if the activity is null, before refreshMemberState can
        // be called.
        Intrinsics.checkNotNullParameter(activity2, SafeDecrypt.decrypt(""));
        activity2.refreshMemberState();
    }

    public MemberObserver(ChinaWeatherMapActivity weatherMapActivity) {
        this.activity = weatherMapActivity;
    }
}
