/*
 * Shares one empty Continuation array, exposed as a static field, so callers can reuse it instead
 * of allocating.
 */
package unnamed

import kotlin.coroutines.Continuation

object ContinuationHolder {
	@JvmField
	public val EMPTY_ARRAY: Array<Continuation<UnitValue>> = emptyArray<Continuation<UnitValue>>()
}
