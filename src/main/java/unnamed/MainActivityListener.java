/*
 * Dialog listener that only holds a MainActivity reference; it overrides no listener methods
 * itself.
 */
package unnamed;

import com.starbaba.template.module.main.MainActivity;

public final class MainActivityListener implements DialogContract.DialogListener {

    public final MainActivity activity;

    public MainActivityListener(MainActivity activity2) {
        this.activity = activity2;
    }
}
