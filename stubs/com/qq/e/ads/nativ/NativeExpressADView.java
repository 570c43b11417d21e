package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tencent (GDT) ad SDK's express ad view; the ad network can't be had, so none is
 * ever filled.
 */
public class NativeExpressADView extends FrameLayout {
    public boolean destroyed;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void destroy() {
        destroyed = true;
    }
}
