// Stand-in for the Baidu map SDK's native base map. The native map engine can't be had: no engine is ever
// created (oo0OoOo() answers false), so nothing is drawn, no overlay is added and no feature is found.
package com.baidu.platform.comjni.map.basemap;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NABaseMap {
    public final ExecutorService o0OoooO0 = Executors.newSingleThreadExecutor();
    public boolean enabled;
    public int surfaceState;

    public boolean oo0OoOo() {
        return false;
    }

    public Bundle oO00oOO(boolean isDefault) {
        return new Bundle();
    }

    public void ooOoooOO() {
        o0OoooO0.shutdown();
    }

    public void o0o00OOo() {
    }

    public long OOO000(int type, int id, String json) {
        return 0L;
    }

    public String o000o00(long layer, int x, int y, int radius) {
        return null;
    }

    public void applySurfaceState(int state) {
        surfaceState = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void removeLayer(long layer) {
    }

    public void showLayers(long layer, boolean show) {
    }

    public void setLayersClickable(long layer, boolean clickable) {
    }
}
