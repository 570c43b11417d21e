/*
 * Forwards each LiveData value, cast to Integer, to the activity's handleIndexChange. A value of
 * any other type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.starbaba.template.module.main.MainActivity;

public final class MainActivityIntObserver implements Observer {
    public final MainActivity activity;

    public MainActivityIntObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.handleIndexChange((Integer) obj);
    }
}
