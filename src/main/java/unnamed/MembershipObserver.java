package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weather.holder.BaseInsertADHolder;

/**
 * 成为会员后收起信息流广告位
 */
public class MembershipObserver implements Observer<MemberBean> {
    public final BaseInsertADHolder holder;

    public MembershipObserver(BaseInsertADHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(MemberBean memberBean) {
        if (memberBean != null && memberBean.isMember()) {
            holder.hideItem();
        }
    }
}
