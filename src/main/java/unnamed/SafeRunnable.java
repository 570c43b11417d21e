/*
 * Runs a wrapped Runnable, catching any Throwable it throws and printing the trace unless it is a
 * NoClassDefFoundError. delayMillis is stored but never read here.
 */
package unnamed;

/**
 * 包裹着真实{@link Runnable}，捕获代码运行过程中产生的异常
 */
public class SafeRunnable implements Runnable {

    public Runnable delegate;
    public long delayMillis;

    public SafeRunnable(Runnable delegate, long delayMillis) {
        this.delegate = delegate;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (this.delegate != null) {
                this.delegate.run();
                // delegate is cleared only after a normal return, so one that threw runs again on
                // the next run call.
                this.delegate = null;
            }
        } catch (Throwable t) {
            if (!(t instanceof NoClassDefFoundError)) {
                t.printStackTrace();
            }
        }

    }
}
