package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public String threadName;

    public NamedThreadFactory(String name) {
        threadName = StringUtils.concatTwoPlain("BaiduMapSDK-", name);
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, threadName);
    }
}
