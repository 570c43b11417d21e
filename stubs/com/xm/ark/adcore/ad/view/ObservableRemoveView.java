package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's SDK ad frame that tells a listener when it is taken off the screen.
 */
public class ObservableRemoveView extends FrameLayout {
    public OnRemoveListener onRemoveListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onRemoveListener != null) {
            onRemoveListener.onRemove();
        }
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
