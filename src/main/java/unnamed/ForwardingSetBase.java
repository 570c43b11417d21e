/*
 * An abstract set of map entries that forwards iteration and size to a delegate. AbstractSet
 * builds contains and the other queries on top of these two methods.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingSetBase<K, V> extends AbstractSet<Map.Entry<K, V>> {
    public final Set<Map.Entry<K, V>> delegate;

    public ForwardingSetBase(Set<Map.Entry<K, V>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The delegate's own iterator is returned, so its remove, if it supports one, changes the
        // delegate directly.
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
