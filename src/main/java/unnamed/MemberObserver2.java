package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class MemberObserver2 implements Observer<MemberBean> {

    public final WeatherVoiceFragment110556 fragment;

    public MemberObserver2(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MemberBean memberBean) {

        WeatherVoiceFragment110556 fragment = this.fragment;

        int i = WeatherVoiceFragment110556.pageFlag;
        jl2.OOO000(fragment, SafeDecrypt.decrypt(""));
        fragment.updateMemberViews();
    }
}
