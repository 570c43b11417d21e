/*
 * Runnable that reports the inverse of AnnotationUtils.flag to its callback: a false flag calls
 * onEnabledChanged(true), and a true flag calls onEnabledChanged(false).
 */
package unnamed;

public final class FlagToggleTask implements Runnable {

    public final BooleanCallback target;

    @Override
    public void run() {
        String tag = AppConstants.tag;

        boolean flag = AnnotationUtils.flag;
        for (int i = 0; i < 10; i++) {

        }
        if (!flag) {
            target.onEnabledChanged(true);
        } else {
            target.onEnabledChanged(false);
        }

    }

    public FlagToggleTask(BooleanCallback target) {
        this.target = target;
    }
}
