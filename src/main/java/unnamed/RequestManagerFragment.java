/*
 * Headless Fragment that forwards its start, stop and destroy callbacks to an
 * ActivityFragmentLifecycle. It joins a tree of such fragments rooted at the one the
 * RequestManagerRetriever returns for its activity. On attach it leaves any earlier parent and
 * adds itself to the root's childRequestManagers set. On detach and on destroy it removes itself
 * again, so a parent's set tracks the fragments attached under it.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * 无界面的 Fragment，跟随宿主 Activity 的生命周期，并登记到该 Activity 的根 RequestManagerFragment 下。
 */
@Deprecated
public class RequestManagerFragment extends Fragment {
    public final ActivityFragmentLifecycle lifecycle;
    public final LifecycleHook treeNode = new FragmentTreeNode();
    /**
     * Filled only by children's attachToActivity; Fragment equality is identity, so each fragment
     * appears at most once.
     */
    public final Set<RequestManagerFragment> childRequestManagers = new HashSet<>();
    @Nullable
    public RequestManager requestManager;
    @Nullable
    public RequestManagerFragment parentRequestManager;
    @Nullable
    public Fragment hostFragment;

    public RequestManagerFragment() {
        this.lifecycle = new ActivityFragmentLifecycle();
    }

    /**
     * Detaching first keeps a re-attached fragment from staying in an earlier parent's set.
     */
    public final void attachToActivity(@NonNull Activity activity) {
        this.detachFromParent();
        RequestManagerRetriever requestManagerRetriever
                = Glide.get(activity).requestManagerRetriever;
        RequestManagerFragment parent
                = requestManagerRetriever.getRequestManagerFragment(activity.getFragmentManager(), null, RequestManagerRetriever.isActivityValid(activity));
        this.parentRequestManager = parent;
        // 根 Fragment 自身不登记为子节点
        if (!this.equals(parent))
            this.parentRequestManager.childRequestManagers.add(this);
    }

    /**
     * Idempotent: clearing the parent turns later calls into no-ops, so onDetach and onDestroy may
     * both run it.
     */
    public final void detachFromParent() {
        if (this.parentRequestManager != null) {
            this.parentRequestManager.childRequestManagers.remove(this);
            this.parentRequestManager = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An IllegalStateException here is swallowed and leaves the fragment with no parent;
        // Log.isLoggable only checks the level and writes nothing.
        try {
            this.attachToActivity(activity);
        } catch (IllegalStateException exc) {
            Log.isLoggable("RMFragment", Log.WARN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lifecycle.onDestroy();
        this.detachFromParent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.detachFromParent();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycle.onStop();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("{parent=");
        Fragment parent = this.getParentFragment();
        builder.append(parent != null ? parent : this.hostFragment);
        builder.append("}");
        return builder.toString();
    }

    public class FragmentTreeNode implements LifecycleHook {
        @NonNull
        @Override
        public String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }
}
