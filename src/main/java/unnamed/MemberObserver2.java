/*
 * Observer for member data that ignores the delivered bean and only tells the voice fragment to
 * refresh its member views.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weathervoice.WeatherVoiceFragment110556;
import kotlin.jvm.internal.Intrinsics;

public final class MemberObserver2 implements Observer<MemberBean> {

    public final WeatherVoiceFragment110556 fragment;

    public MemberObserver2(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MemberBean memberBean) {

        WeatherVoiceFragment110556 fragment = this.fragment;

        int i = WeatherVoiceFragment110556.pageFlag;
        // Throws NullPointerException before the refresh if the held fragment is null.
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        fragment.updateMemberViews();
    }
}
