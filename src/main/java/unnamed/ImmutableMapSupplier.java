/*
 * Singleton supplier that returns a new ImmutableMap builder, pre-sized for four entries, on every
 * call, so callers never share a builder.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

public final class ImmutableMapSupplier implements Supplier {
    public static final ImmutableMapSupplier INSTANCE = new ImmutableMapSupplier();

    @Override
    public final Object get() {
        return ImmutableMap.builderWithExpectedSize(4);
    }
}
