/*
 * Lets implementers be used in Kotlin for-loops over covariant elements.
 */
package unnamed

interface ObjectIterable<out T> {
    operator fun iterator(): Iterator<T>
}
