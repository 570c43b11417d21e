/*
 * Holds one shared named symbol used as a marker value.
 */
package unnamed

import kotlin.jvm.JvmField

object SentinelHolder {
    @JvmField val REMOVE_PREPARED_MARKER: Any = NamedSymbol("REMOVE_PREPARED")
}
