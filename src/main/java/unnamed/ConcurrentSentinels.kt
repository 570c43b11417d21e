/*
 * Holds shared marker and holder singletons plus a helper that always throws
 * UnsupportedOperationException. @JvmField exposes each value as a static field.
 */
package unnamed

object ConcurrentSentinels {
    @JvmField
    val REHASH_MARKER = NamedMarker("REHASH")
    @JvmField
    val NULL_SENTINEL = ValueHolder(null)
    @JvmField
    val TRUE_SENTINEL = ValueHolder(true)

    @JvmStatic
    fun throwNotImplemented(): Nothing {
        throw UnsupportedOperationException("not implemented")
    }
}
