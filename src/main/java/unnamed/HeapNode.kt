/*
 * A list of nodes in which each node records its owner and position. Removal can go straight to a
 * node's index and then renumbers the nodes after it.
 */
package unnamed

class HeapNode<T : IndexedNode> {
    private val nodes = ArrayList<T>()

    val size: Int get() = nodes.size

    fun add(node: T) {
        node.node = this
        node.index = nodes.size
        nodes.add(node)
    }

    fun remove(node: T): Boolean {
        // A node owned by another list, or by none, is refused with false.
        if (node.node !== this) return false
        nodes.removeAt(node.index)
        // For example, removing index 1 of 4 renumbers the old 2 and 3 as 1 and 2.
        for (i in node.index until nodes.size) nodes[i].index = i
        node.node = null
        node.index = -1
        return true
    }
}
