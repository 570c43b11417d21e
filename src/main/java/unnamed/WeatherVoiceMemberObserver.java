/*
 * Observes membership state and hides the non-member view in the fragment's binding once the user
 * is a member. A non-member value leaves the view as it is.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class WeatherVoiceMemberObserver implements Observer {
    public final WeatherVoiceFragment110556 fragment;

    public WeatherVoiceMemberObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        WeatherVoiceFragment110556 voiceFragment = this.fragment;
        MemberBean memberBean = (MemberBean) value;
        if (memberBean.isMember()) {
            WeatherVoiceHolderListenweatherBinding binding = voiceFragment.binding;
            // 8 is View.GONE, so the view is removed from the layout as well as hidden.
            binding.nonMemberView.setVisibility(8);
            WeatherVoiceHolderListenweatherBinding binding2 = voiceFragment.binding;
            binding2.nonMemberView.setVisibility(8);
        }
    }
}
