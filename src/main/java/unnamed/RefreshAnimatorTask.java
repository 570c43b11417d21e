/*
 * Runnable that animates an integer value of a SmartRefreshLayout. It animates from
 * layout.oO0O00oo to layout.oOooO0Oo times scale over duration milliseconds, and each frame's
 * value goes to layout.oOoo0OO. On start it reports PullDownToRefresh. On end it clears the stored
 * animator, moves to ReleaseToRefresh if the layout is not already there, and passes
 * !releaseRefresh to setStateRefreshing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshAnimatorTask implements Runnable {

  public final float scale;
  public final int duration;
  public final SmartRefreshLayout layout;
  public final boolean releaseRefresh;

  public RefreshAnimatorTask(SmartRefreshLayout smartRefreshLayout, float scale, int duration,
      boolean releaseToRefresh) {
    this.layout = smartRefreshLayout;
    this.scale = scale;
    this.duration = duration;
    this.releaseRefresh = releaseToRefresh;
  }

  @Override
  public void run() {
    // The layout keeps one animator in ooooOOOO. Cancelling a running one also fires its end
    // listener, which performs that animator's state change and setStateRefreshing before the
    // field is replaced here.
    if (layout.ooooOOOO != null) { layout.ooooOOOO.cancel(); }
    // Example: with oOooO0Oo = 200 and scale = 1.5 the target is 300; the int cast truncates any
    // fraction of the product.
    layout.ooooOOOO = ValueAnimator.ofInt(layout.oO0O00oo, (int) (layout.oOooO0Oo * scale));
    layout.ooooOOOO.setDuration(duration);
    layout.ooooOOOO.setInterpolator(new DecelerateInterpolator());
    layout.ooooOOOO.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ((SmartRefreshLayout.oo0OoOo) layout.oOoo0OO).o0OoooO0((Integer) animation.getAnimatedValue(), true);
      }
    });
    layout.ooooOOOO.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The field is cleared first, so any code checking ooooOOOO during the state changes below
        // sees no running animation.
        layout.ooooOOOO = null;
        if (layout.oo0o0Oo != RefreshState.ReleaseToRefresh) {
          ((SmartRefreshLayout.oo0OoOo) layout.oOoo0OO).ooOooOoo(RefreshState.ReleaseToRefresh);
        }
        // releaseRefresh true passes false, and releaseRefresh false passes true.
        layout.setStateRefreshing(!releaseRefresh);
      }

      @Override
      public void onAnimationStart(Animator animation) {
        layout.oOoOOo00 = layout.getMeasuredWidth() / 2f;
        ((SmartRefreshLayout.oo0OoOo) layout.oOoo0OO).ooOooOoo(RefreshState.PullDownToRefresh);
      }
    });
    layout.ooooOOOO.start();
  }
}
