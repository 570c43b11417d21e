/*
 * Creates the shared TtsManager2 on first use with double-checked locking on its class, then
 * stores it in instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class SingletonProvider {

    public TtsManager2 instance;

    public SingletonProvider() {
        new ConcurrentHashMap<>();

        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (TtsManager2.instance == null) {
            synchronized (TtsManager2.class) {
                if (TtsManager2.instance == null) {
                    TtsManager2.instance = new TtsManager2();
                }
            }
        }

        this.instance = TtsManager2.instance;
    }
}
