/*
 * Process-wide singleton that holds Application and AppSettings references. The nested holder
 * class is initialised on the first getInstance call, so the instance is built once, on first use.
 */
package unnamed;

import android.app.Application;

public class AppInstance {
    /**
     * Stays null until some caller assigns it, because the constructor sets nothing.
     */
    public Application application;
    public AppSettings settings;

    public static class InstanceHolder {
        public static final AppInstance INSTANCE = new AppInstance();
    }

    private AppInstance() {
    }

    public static AppInstance getInstance() {
        AppInstance appInstance = InstanceHolder.INSTANCE;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {
        }
        return appInstance;
    }
}
