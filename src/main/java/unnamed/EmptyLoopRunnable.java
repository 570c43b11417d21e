/*
 * Runnable singleton whose run reads AppConstants.tag, which initializes AppConstants on first
 * use.
 */
package unnamed;

/**
 * 读取应用常量后执行空循环的任务
 */
public final class EmptyLoopRunnable implements Runnable {

    public static final EmptyLoopRunnable instance = new EmptyLoopRunnable();
    @Override
    public final void run() {
        String tag = AppConstants.tag;
        for (int i=0; i<10; i++);
    }
}
