/*
 * Wraps a set of map entries in ForwardingSetBase and sends equals and hashCode to the
 * CollectionUtils2 helpers, so comparison follows those helpers rather than the delegate set's own
 * methods.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class EntrySetWrapper<K, V> extends ForwardingSetBase<K, V> implements Set<Map.Entry<K, V>> {
    public EntrySetWrapper(Set<Map.Entry<K, V>> delegate) {
        super(delegate);
    }

    @Override
    public boolean equals(Object object) {
        return CollectionUtils2.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return CollectionUtils2.hashCodeImpl(this);
    }
}
