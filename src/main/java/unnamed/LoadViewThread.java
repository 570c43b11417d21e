package unnamed;

/**
 * The named thread an ad-engine layout is loaded on.
 */
public class LoadViewThread extends Thread {
    public LoadViewThread(String name, Runnable task) {
        super(task, name);
    }
}
