/*
 * Accepts a boxed Long equal to zero; any other argument type fails the cast.
 */
package unnamed;

import java.util.function.Predicate;

public final class ZeroLongPredicate implements Predicate {
	public static final ZeroLongPredicate INSTANCE = new ZeroLongPredicate();

	@Override
	public final boolean test(Object object) {
		return ((Long) object).longValue() == 0L;
	}
}
