/*
 * Shares one instance through a volatile static field, so writes are visible across threads.
 */
package unnamed;

public class Singleton {

    public volatile static Singleton instance;

}
