/*
 * Singleton binary operator that merges two multiset values. It adds every element of the second
 * into the first, treating the first as a Collection, and returns it. The first argument is
 * changed in place, not copied.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.Collection;
import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator {
    public static final CollectionMerger INSTANCE = new CollectionMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Collection target = (Collection) ((MultisetValue) first);
        MultisetValue other = (MultisetValue) second;
        boolean flagSet = ImmutableSortedMultiset.oO0O00oo != 0;

        target.addAll(other);

        return target;
    }
}
