/*
 * Hides a view once the observed membership says the user is a member, in one of two modes fixed
 * by the constructor: an ad holder's item or an activity's unlock layout. onChanged checks
 * activity first to pick the mode.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.R;
import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * 成为会员后收起信息流广告位
 */
public class MembershipObserver implements Observer<MemberBean> {
    public final BaseInsertADHolder holder;

    public final CityLocationActivity activity;

    public MembershipObserver(BaseInsertADHolder holder) {
        this.holder = holder;
        this.activity = null;
    }

    // a member has the radar page's advanced location unlocked
    public MembershipObserver(CityLocationActivity activity) {
        this.holder = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(MemberBean memberBean) {
        if (activity != null) {
            if (memberBean != null && memberBean.isMember()) {
                activity.findViewById(R.id.layout_unlock).setVisibility(View.GONE);
            }
            // Activity mode ends here whatever the bean says, so the null holder is never used.
            return;
        }
        // A null bean or a non-member changes nothing, and nothing already hidden is shown again.
        if (memberBean != null && memberBean.isMember()) {
            holder.hideItem();
        }
    }
}
