/*
 * Lets an implementing element hold a HeapNode reference and an integer index.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
interface IndexedNode {
    var node: HeapNode<*>?
    var index: Int
}
