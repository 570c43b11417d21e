/*
 * Static registry that keeps lists of Handlers keyed by an int what code, so callers can register
 * a handler under a code and later unregister it. Every read and write of the shared SparseArray
 * happens inside a block synchronized on that array.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * handler注册管理器，按what分组保存handler
 */
public class HandlerRegistry {

    /**
     * Each key maps to a list with no duplicate handlers; a list emptied by removeHandler stays in
     * the array.
     */
    public static final SparseArray<List<Handler>> handlers = new SparseArray<>();

    /**
     * 注册handler
     */
    public static void addHandler(int what, Handler handler) {
        // A null handler is ignored and nothing is registered.
        if (handler == null) {
            return;
        }
        synchronized (handlers) {
            List<Handler> handlerList = handlers.get(what);
            if (handlerList != null) {
                // Registering the same handler twice under one code leaves a single entry.
                if (!handlerList.contains(handler)) {
                    handlerList.add(handler);
                }
            } else {
                handlerList = new ArrayList<>();
                handlerList.add(handler);
                handlers.put(what, handlerList);
            }
        }
    }

    /**
     * 清除handler的消息并将其注销
     */
    public static void removeHandler(int what, Handler handler) {
        if (handler != null) {
            // Pending messages and callbacks are cleared first, even when the handler was never
            // registered under this code.
            handler.removeCallbacksAndMessages(null);
            synchronized (handlers) {
                List<Handler> handlerList = handlers.get(what);
                if (handlerList != null) {
                    handlerList.remove(handler);
                }
            }
        }
    }
}
