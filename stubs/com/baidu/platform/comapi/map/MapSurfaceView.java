// Stand-in for the Baidu map SDK's surface map view. The map engine can't be had: the view draws nothing and
// has no projection.
package com.baidu.platform.comapi.map;

import android.content.Context;
import android.view.SurfaceView;

public class MapSurfaceView extends SurfaceView {
    public MapController o0oooOO;
    public int oO0O00oo;

    public MapSurfaceView(Context context) {
        super(context);
    }

    public Object getProjection() {
        return null;
    }
}
