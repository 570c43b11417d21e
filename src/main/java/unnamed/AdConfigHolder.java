/*
 * Each holder owns one Store, and each Store starts with its own new AdCache.
 */
package unnamed;

public class AdConfigHolder {
    public final Store store = new Store();

    public static class Store {
        public AdCache cache = new AdCache();
    }
}
