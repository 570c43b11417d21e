/*
 * Lazily creates one shared SafeSingleton with double-checked locking.
 */
package unnamed;

import android.os.Build;

public class SafeSingleton {
    /**
     * volatile makes a fully constructed instance visible to threads that read it without taking
     * the lock.
     */
    public static volatile SafeSingleton instance;

    public static SafeSingleton getInstance() {
        if (instance == null) {
            synchronized (SafeSingleton.class) {
                try {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = new SafeSingleton();
                    }
                } catch (Throwable e) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    // The failure is rethrown, and instance stays null, so the next call tries
                    // again.
                    throw e;
                }
            }
        }
        SafeSingleton current = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return current;
    }
}
