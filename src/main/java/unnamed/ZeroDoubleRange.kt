/*
 * Fixed closed range from 0.0 to 0.0. All instances are equal, and the hash is 31 times the
 * start's hash plus the end's hash.
 */
package unnamed

import kotlin.ranges.ClosedRange

class ZeroDoubleRange : ClosedRange<Double> {
    override val start: Double
        get() = 0.0
    override val endInclusive: Double
        get() = 0.0

    override fun equals(other: Any?): Boolean {
        return other is ZeroDoubleRange
    }

    override fun hashCode(): Int {
        val i = 0.0.hashCode() * 31
        return 0.0.hashCode() + i
    }

    override fun toString(): String {
        return "0.0..0.0"
    }
}
