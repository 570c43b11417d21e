/*
 * Forwards each layout change of a view to a map surface as a surface-texture size change, using
 * the view's new bounds.
 */
package unnamed;

import android.view.View;

public class MapLayoutListener implements View.OnLayoutChangeListener {

    public final com.baidu.platform.comapi.map.h mapSurface;

    public MapLayoutListener(com.baidu.platform.comapi.map.h surface) {
        mapSurface = surface;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {

        // Size comes from the new bounds only: left 0 and right 1080 give a width of 1080. The old
        // bounds are ignored.
        mapSurface.onSurfaceTextureSizeChanged(mapSurface.getSurfaceTexture(),
                (right - left), (bottom - top));
    }

}
