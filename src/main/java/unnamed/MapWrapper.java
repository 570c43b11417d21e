/*
 * Wraps a native NABaseMap and passes status queries, overlay and layer edits, feature queries and
 * listener registration through to it. Layer-changing calls are submitted as task objects via
 * baseMap.o0OoooO0, and only when baseMap.oo0OoOo() returns true. destroy, flush, registerListener
 * and setOverlayEnabled also need a non-zero mapHandle: with it at 0 they do nothing, and
 * registerListener returns false. A fair read-write lock guards destroy.
 */
package unnamed;

import android.os.Bundle;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 核心地图wrapper类, 包含了引擎、渲染常用的方法以及相关业务层方法
 */
public class MapWrapper {

    public long mapHandle;
    public NABaseMap baseMap = null;
    /**
     * Fair mode (true) grants the lock to waiting threads in arrival order; destroy takes the
     * write side.
     */
    public final ReadWriteLock readWriteLock = new ReentrantReadWriteLock(true);

    public MapWrapper() {
        try {
            baseMap = new NABaseMap();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取Map地图状态信息
     *
     * @param isDefaultStatus
     */
    public Bundle getMapStatus(boolean isDefaultStatus) {
        return baseMap.oO00oOO(isDefaultStatus);
    }

    /**
     * 销毁引擎
     */
    public void destroy() {
        try {
            readWriteLock.writeLock().lock();
            // Teardown happens under the write lock, so it cannot overlap holders of the read
            // side. A zero handle skips the native call, but the finally block still releases the
            // lock.
            if (mapHandle != 0) baseMap.ooOoooOO();
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    // 刷新地图引擎，绘制能力
    public void flush() {
        if (mapHandle != 0) {
            baseMap.o0o00OOo();
        }
    }

    public long addOverlay(int id_type, int id, String jsonData) {
        return baseMap.OOO000(id_type, id, jsonData);
    }

    /**
     * 获取Map地图默认状态信息
     */
    public Bundle getDefaultMapStatus() {
        // Gives the same result as getMapStatus(true).
        return baseMap.oO00oOO(true);
    }

    /**
     * 删除图层
     */
    public void removeOverlay(long layerHandle) {
        if (baseMap.oo0OoOo()) {
            // Removal runs asynchronously as a RemoveOverlayTask; when oo0OoOo() is false the
            // request is dropped without notice.
            baseMap.o0OoooO0.submit(new RemoveOverlayTask(baseMap, layerHandle));
        }
    }

    public void setLayerVisible(long layerHandle, boolean visible) {
        if (baseMap.oo0OoOo()) {
            baseMap.o0OoooO0.submit(new LayerVisibleTask(baseMap, layerHandle, visible));
        }
    }


    /**
     * 注册引擎事件监听器
     */
    public boolean registerListener(EngineEventListener l) {
        // Listeners are stored keyed by mapHandle in BaseMapCallback.o0OoooO0; the method returns
        // true only when a non-zero handle allowed the store.
        boolean bRet = false;
        if (mapHandle != 0) {
            BaseMapCallback.o0OoooO0.put(mapHandle, l);
            bRet = true;
        }
        return bRet;
    }


    /**
     * 设置叠加物图层可点击
     * @param layerHandle
     * @param enable
     */
    public void setOverlayEnabled(long layerHandle, boolean enable) {
        // Unlike removeOverlay and setLayerVisible, this method also requires a non-zero mapHandle
        // before it submits its task.
        if (mapHandle != 0) {
            if (baseMap.oo0OoOo()) {
                baseMap.o0OoooO0.submit(new OverlayEnabledTask(baseMap, layerHandle, enable));
            }
        }
    }

    public String queryFeature(long handle,int x, int y, int radius) {
        return baseMap.o000o00(handle,x,y,radius);
    }
}
