/*
 * When run, loads ARouter's route map so that paths can be resolved to pages.
 */
package unnamed;

import com.alibaba.android.arouter.register.RouterMapLoader;

public final class RouterInitTask implements Runnable {
    public final AppInitializer initializer;

    public RouterInitTask(AppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        // Route lookups by path can only succeed once this has run.
        RouterMapLoader.loadRouterMap();
    }
}
