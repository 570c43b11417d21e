/*
 * Forwards start, stop and destroy lifecycle events to each registered Glide target. Targets are
 * kept in a set backed by a WeakHashMap, so a target no longer referenced elsewhere can drop out
 * without being removed explicitly.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListeners implements LifecycleListener {

    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override //  unnamed.LifecycleListener
    public void onStart() {
        // Each event iterates the collection returned by getSnapshot, not the live weak set.
        Iterator it = BitmapUtil.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override //  unnamed.LifecycleListener
    public void onStop() {
        Iterator it = BitmapUtil.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    @Override //  unnamed.LifecycleListener
    public void onDestroy() {
        Iterator it = BitmapUtil.getSnapshot(this.targets).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
