package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ZK ad engine's container view (obfuscated d): a plain view group the engine adds
 * its views to and removes them from.
 */
public class d extends FrameLayout {
    public d(Context context) {
        super(context);
    }
}
