/*
 * Keeps the Application passed to init in one static environment object that other code can share.
 */
package unnamed;

import android.app.Application;

public final class AdResolver {
    public static final AdEnvironment environment = new AdEnvironment();

    public static final class AdEnvironment {
        public Application application;

        public void init(Application application) {
            this.application = application;
        }
    }
}
