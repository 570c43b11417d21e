// Stand-in for the Baidu map SDK's texture map view (obfuscated com.baidu.platform.comapi.map.h). The map
// engine can't be had: the view draws nothing, whatever its surface's size.
package com.baidu.platform.comapi.map;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class h extends TextureView implements TextureView.SurfaceTextureListener {
    public h(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
