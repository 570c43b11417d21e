/*
 * Contract for registering and removing AndroidX lifecycle observers with an owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleObserverRegistry {
    void addObserver(LifecycleObserver lifecycleObserver);

    void removeObserver(LifecycleObserver lifecycleObserver);
}
