package unnamed

import kotlin.coroutines.Continuation as ContinuationCallback

object ContinuationHolder {
	@JvmField
	public val EMPTY_ARRAY: Array<ContinuationCallback<UnitValue>> = emptyArray<ContinuationCallback<UnitValue>>()
}
