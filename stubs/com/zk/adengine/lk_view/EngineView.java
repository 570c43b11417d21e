package com.zk.adengine.lk_view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ZK ad engine's drawing view and its redraw callback; it draws nothing, as the
 * engine isn't had.
 */
public class EngineView extends View {
    public EngineView(Context context) {
        super(context);
    }

    /** The callback through which the engine asks its view to redraw. */
    public static class RedrawCallback {
        public EngineView this$0;

        public RedrawCallback(EngineView view) {
            this.this$0 = view;
        }
    }
}
