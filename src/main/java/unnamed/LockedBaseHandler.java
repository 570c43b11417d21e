/*
 * Abstract SpeechBase whose release and getResponse call the subclass hooks while holding this
 * object's monitor. Because of that, performAction and computeResult never overlap on one instance
 * when reached through these two methods.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LockedBaseHandler implements SpeechBase {
    /**
     * A separate lock from the synchronized monitor; the methods here do not acquire it.
     */
    public final Lock lock = new ReentrantLock();

    public LockedBaseHandler() {
        lock.newCondition();
    }

    public abstract TtsErrorInfo computeResult();

    public abstract void performAction();

    @Override
    public synchronized void release() {
        performAction();
    }

    @Override
    public synchronized TtsErrorInfo getResponse() {
        return computeResult();
    }
}
