/*
 * Thread factory that gives every thread it creates one name, built once from the fixed prefix and
 * the given name by TextBuilders.concatTwoPlain.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public String threadName;

    public NamedThreadFactory(String name) {
        threadName = TextBuilders.concatTwoPlain("BaiduMapSDK-", name);
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, threadName);
    }
}
