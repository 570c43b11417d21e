/*
 * Adds one entry to a Guava ImmutableBiMap.Builder for each input, taking the key and the value
 * from the input through two stored functions, so it can act as the accumulator when collecting
 * into a bidirectional map.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class BiMapPutConsumer implements BiConsumer {
    public final Function keyFunction;
    public final Function valueFunction;

    /**
     * The builder argument must be an ImmutableBiMap.Builder or the cast throws
     * ClassCastException; both functions are applied to the same input.
     */
    @Override
    public final void accept(Object builder, Object input) {
        Function keyFunction = this.keyFunction;
        Function valueFunction = this.valueFunction;
        ((ImmutableBiMap.Builder) builder).put(keyFunction.apply(input), valueFunction.apply(input));
    }

    public BiMapPutConsumer(Function keyFunction, Function valueFunction) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }
}
