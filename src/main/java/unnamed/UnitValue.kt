/*
 * A singleton whose string form matches kotlin.Unit's text.
 */
package unnamed

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
