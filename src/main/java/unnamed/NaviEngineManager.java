/*
 * Single instance lives in Holder.INSTANCE, made on Holder's first use; engine starts null.
 */
package unnamed;

public class NaviEngineManager {
    public NaviEngine engine;

    public static class Holder {
        public static final NaviEngineManager INSTANCE = new NaviEngineManager();
    }
}
