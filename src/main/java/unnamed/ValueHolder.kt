/*
 * Declares a read-only holder of one non-null value of type V.
 */
package unnamed

internal interface ValueHolder<out V : Any> {

    val value: V
}
