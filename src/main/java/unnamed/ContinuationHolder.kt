package unnamed

object ContinuationHolder {
	@JvmField
	public val EMPTY_ARRAY: Array<ContinuationCallback<UnitValue>> = emptyArray<ContinuationCallback<UnitValue>>()
}
