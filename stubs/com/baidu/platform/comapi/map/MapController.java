// Stand-in for the Baidu map SDK's map controller (its state under the SDK's obfuscated names, and its
// message handler o0OoooO0). The native map engine can't be had: the controller has no engine (O0000OO
// stays null unless one is given), renders nothing and has no indoor map.
package com.baidu.platform.comapi.map;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.EngineEventListener;
import unnamed.MapMessageHandler;
import unnamed.MapStateSnapshot;
import unnamed.MapWrapper;

public class MapController {
    public MapWrapper O0000OO;
    public MapSurfaceView surfaceView;
    public long ooOooOoo_2;
    public List<Object> o0000oOO = new ArrayList<>();
    public WeakReference<Object> oooooOoo;
    public EngineEventListener oOOoOoO;
    public Handler oo00O00;
    public boolean oOO0Oo;
    public boolean o0O0O000;
    public boolean oOoOOo00;
    public boolean oO00oOO;
    public boolean ooOoO0;
    public boolean oo0OOoOO;
    public boolean o0o00OOo;
    public int oO0O00oo;
    public int o00Oo0oO;
    public float o0O0O00 = 21.0F;
    public final MapStatus status = new MapStatus();

    public MapStatus oo0OoOo() {
        return status;
    }

    public MapStateSnapshot ooOoO0() {
        return new MapStateSnapshot(oo0OoOo());
    }

    public boolean o000o00() {
        return false;
    }

    public IndoorMapInfo o00Oo0oO() {
        return null;
    }

    public MapSurfaceView o0oooOO() {
        return surfaceView;
    }

    public static class o0OoooO0 extends MapMessageHandler {
        public final MapController this$0;

        public o0OoooO0(MapController controller, Looper looper) {
            super(looper);
            this$0 = controller;
        }
    }
}
