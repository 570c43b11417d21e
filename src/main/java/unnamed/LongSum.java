/*
 * Supplies one shared, stateless LongBinaryOperator that adds two longs, wrapping on overflow as
 * Java long addition does.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

/**
 * 求 long 原始类型的和.
 */
public final class LongSum implements LongBinaryOperator {
    public static final LongSum INSTANCE = new LongSum();


    @Override
    public final long applyAsLong(long a, long b) {
        return a + b;
    }
}
