/*
 * When its animation ends, takes the enclosing layout's oOoo0OO field, casts it to
 * SmartRefreshLayout.oo0OoOo and calls ooOooOoo with RefreshState.TwoLevel. Animator listeners
 * also receive onAnimationEnd after a cancel, so a cancelled animation triggers the same call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SmartRefreshTwoLevelListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout.oo0OoOo layoutListener;

    public SmartRefreshTwoLevelListener(SmartRefreshLayout.oo0OoOo owner) {
        this.layoutListener = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((SmartRefreshLayout.oo0OoOo) layoutListener.this$0.oOoo0OO).ooOooOoo(RefreshState.TwoLevel);
    }
}
