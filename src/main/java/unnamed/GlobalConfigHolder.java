/*
 * Lazily creates one process-wide holder. The holder owns a GlobalConfigNetController built from
 * the application context. A static helper forwards a Volley error's message to a request
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.controller.GlobalConfigNetController;
import com.xm.ark.base.net.ICommonRequestListener;

/**
 * 获取配置需要的持有者
 * {@link GlobalConfigHolder#controller}
 */
public class GlobalConfigHolder {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built holder.
     */
    public static volatile GlobalConfigHolder instance;

    public final GlobalConfigNetController controller;

    public static GlobalConfigHolder getInstance(final Context context) {
        if (instance == null) {
            synchronized (GlobalConfigHolder.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a holder. Only the first call's context is used; later calls ignore
                // their argument.
                if (instance == null) {
                    instance = new GlobalConfigHolder(context);
                }
            }
        }
        GlobalConfigHolder holder = instance;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return holder;
    }

    /**
     * GlobalConfigHolder 构造方法
     * @param context
     */
    public GlobalConfigHolder(final Context context) {
        // Using the application context keeps the process-wide controller from holding on to an
        // Activity.
        Context applicationContext = context.getApplicationContext();
        this.controller = new GlobalConfigNetController(applicationContext);
    }

    /**
     * @param listener    callback
     * @param volleyError 错误信息
     */
    public static void notifyFailure(final ICommonRequestListener listener, final VolleyError volleyError) {
        // Only the error's message is passed on, and that message may be null.
        listener.onFail(volleyError.getMessage());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
