/*
 * Transformer that applies each incoming value as the view's pivot Y; input must be a Float, since
 * the cast unboxes it.
 */
package unnamed;

import com.zk.adengine.lk_view.ComponentElement;

public class PivotYSetter implements Transformer {

    public final ComponentElement view;

    public PivotYSetter(ComponentElement view) {
        this.view = view;
    }

    @Override
    public Object transform(Object input) {
        view.setPivotY((float) input);
        return null;
    }
}
