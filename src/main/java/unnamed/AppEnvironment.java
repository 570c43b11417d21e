/*
 * Holds the process-wide Context and Application in a lazily created singleton. Callers reach it
 * through getInstance and read it through the two getters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public class AppEnvironment {

    public static AppEnvironment getInstance() {
        AppEnvironment instance = AppEnvironment.SingletonHolder.INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * The holder class is initialised on first access to INSTANCE, so the singleton is built
     * lazily, and JVM class initialisation runs that construction once.
     */
    public static final class SingletonHolder {
        public static final AppEnvironment INSTANCE = new AppEnvironment();
    }

    /**
     * Both fields are public and start null, so the getters return null until something assigns
     * them.
     */
    public Context appContext;
    public Application application;

    public Context getContext() {
        Context context = this.appContext;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return context;
    }

    public Application getApplication() {
        Application app = this.application;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return app;
    }
}
