/*
 * Implements LifecycleObserverRegistry by forwarding add and remove calls to the held
 * FragmentActivity's Lifecycle, so registered observers follow that activity's state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverRegistrar implements LifecycleObserverRegistry {
    public final FragmentActivity activity;

    public LifecycleObserverRegistrar(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void removeObserver(LifecycleObserver observer) {
        // Removal only takes effect on the same activity lifecycle the observer was added to.
        this.activity.getLifecycle().removeObserver(observer);

        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override 
    public void addObserver(LifecycleObserver observer) {
        // An observer added late still receives events up to the lifecycle's current state.
        this.activity.getLifecycle().addObserver(observer);
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
