/*
 * LiveData observer for membership state. When the emitted bean reports a member, it hides both of
 * the fragment's non-member views. For a non-member it changes nothing, so it never shows those
 * views again.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.tools.bean.MemberBean;

public final class MemberStateObserver implements Observer {

    public final CalendarFragmentOftenWeather fragment;

    public MemberStateObserver(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.fragment = calendarFragmentOftenWeather;
    }

    @Override
    public final void onChanged(Object obj) {
        CalendarFragmentOftenWeather fragment = this.fragment;
        MemberBean bean = (MemberBean) obj;
        if (bean.isMember()) {
            // 8 is View.GONE, so the hidden views also stop taking up layout space.
            fragment.nonMemberView.setVisibility(8);
            fragment.nonMemberContainer.setVisibility(8);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
