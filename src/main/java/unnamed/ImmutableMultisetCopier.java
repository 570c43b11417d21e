/*
 * Stateless function that casts its argument to MultisetValue and builds a Guava ImmutableMultiset
 * from its entry set, so element counts carry over. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.Function;

public final class ImmutableMultisetCopier implements Function {
    public static final ImmutableMultisetCopier INSTANCE = new ImmutableMultisetCopier();

    @Override
    public final Object apply(Object multiset) {
        MultisetValue value = (MultisetValue) multiset;
        int flag = ImmutableMultiset.o00Oo0oO;
        return ImmutableMultiset.copyFromEntries(value.entrySet());
    }
}
