/*
 * Creates threads named with a fixed prefix plus a running count and logs each name; for example,
 * prefix "pool" yields "pool(1)", then "pool(2)".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NameThreadFactory implements ThreadFactory {
    public int threadCount = 0;
    public String namePrefix = null;

    public NameThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        // The count is incremented before the name is built, so numbering starts at 1.
        ++threadCount;
        String threadName = namePrefix + "(" + threadCount + ")";
        thread.setName(threadName);
        Logger2.debug("NameThreadFactory", "threadName=" + threadName);
        return thread;
    }
}
