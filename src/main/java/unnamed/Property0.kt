/*
 * A value of type V obtained through get. The out variance makes it covariant.
 */
package unnamed

interface Property0<out V> {
    fun get(): V
}
