/*
 * An open generic base holding one read-only value of type T.
 */
package unnamed

open class ValueBase<T>(val value: T)
