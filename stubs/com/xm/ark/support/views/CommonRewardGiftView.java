package com.xm.ark.support.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's SDK reward gift view; it reports the end of its opening animation.
 */
public class CommonRewardGiftView extends FrameLayout {
    public IAnimationListener animationListener;

    public CommonRewardGiftView(Context context) {
        super(context);
    }

    public interface IAnimationListener {
        void onEnd();
    }
}
