/*
 * Exposes the child items of type T as a collection.
 */
package unnamed

interface ItemWithChildren<T> {
    val children: Collection<T>
}
