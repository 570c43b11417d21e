/*
 * Reports a global-layout event for a LayoutView to its tracking listener, at most once. When the
 * view's registry and the registry's context are present, it sends the type onGlobalLayout and any
 * non-empty view name to the listener reached through the registry's soundSensorView.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.zk.adengine.lk_view.ComponentElement;
import com.zk.adengine.lk_view.LayoutView;

import java.util.HashMap;

public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutView view;

    public LayoutChangeListener(LayoutView lv) {
        this.view = lv;
    }

    @Override
    public void onGlobalLayout() {
        try {
            BinderRegistry registry = this.view.binderRegistry;
            if (!(registry == null || registry.context == null)) {
                HashMap params = new HashMap<>();
                if (!TextUtils.isEmpty(this.view.viewName)) {
                    params.put("name", this.view.viewName);
                }
                params.put("type", "onGlobalLayout");
                ComponentElement element = this.view;
                TrackingListener tracker = ((SoundSensorView) element.binderRegistry.soundSensorView).viewListener;
                if (tracker != null) {
                    tracker.trackView(element, params);
                }
                // Removes the listener stored in the view's field rather than this instance, then
                // clears the field; if the registry check fails, nothing is removed and the next
                // layout tries again.
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.view.globalLayoutListener);
                this.view.globalLayoutListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
