/*
 * Holds process-wide startup state in static fields (atomic flags, a one-count latch, the
 * application context and config, and plain boolean flags), which other code reads and writes
 * directly, since this class has no methods.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppInitState {
    // 布尔类型原子变量
    public static final AtomicBoolean launchFlag = new AtomicBoolean(false);

    static {
        // 未被引用的标志
        new AtomicBoolean(false);
    }

    public static final AtomicBoolean readyFlag = new AtomicBoolean(false);
    // 倒计时同步器
    public static final CountDownLatch initLatch = new CountDownLatch(1);
    public static Context appContext;
    public static AppConfig config;

    /**
     * These plain static booleans, unlike the atomic flags above, carry no cross-thread visibility
     * guarantee of their own.
     */
    public static boolean initialized;
    public static boolean inForeground;
}
