/*
 * A Transformer that sets the element's horizontal pivot from a Float argument and returns null.
 * An argument of any other type throws ClassCastException.
 */
package unnamed;

import com.zk.adengine.lk_view.ComponentElement;

public class PivotXSetter implements Transformer {

    public final ComponentElement element;

    @Override
    public Object transform(Object o) {
        this.element.setPivotX(((Float) o).floatValue());
        return null;
    }

    public PivotXSetter(ComponentElement element) {
        this.element = element;
    }
}
