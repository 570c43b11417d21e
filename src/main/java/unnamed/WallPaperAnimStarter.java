/*
 * Starts the wallpaper screen's slide animation. It builds an animator on animView that moves from
 * 0 to minus the view's width over 1500 ms, stores it on the activity, starts it and attaches an
 * end listener.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.starbaba.template.module.wallpaper.WallPaperAnimActivity;

public final class WallPaperAnimStarter implements Runnable {
    /** 界面实例 */
    public final WallPaperAnimActivity activity;

    public WallPaperAnimStarter(WallPaperAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 从 0 动画到负的视图宽度
        activity.animator = ObjectAnimator.ofFloat(
                activity.binding.animView,
                SafeDecrypt.decrypt(""),0f, -activity.binding.animView.getWidth());
        if (activity.animator != null) {
            activity.animator.setDuration(1500);
        }
        if (activity.animator != null) {
            activity.animator.start();
        }
        if (activity.animator != null) {
            // The listener is added after start(), but an animator notifies the listeners it holds
            // when it ends, so the end callback still fires for this run.
            activity.animator.addListener(new AnimatorEndListener(activity));
        }
    }
}
