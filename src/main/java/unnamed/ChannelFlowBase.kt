/*
 * A circular doubly linked list node: a new node links to itself, addLast splices a node in just
 * before this one, and remove unlinks a node and returns it to a self-loop.
 */
package unnamed

open class ChannelFlowBase {
    @JvmField var next: ChannelFlowBase = this
    @JvmField var prev: ChannelFlowBase = this

    open fun isRemovable(): Boolean = true

    fun addLast(node: ChannelFlowBase) {
        node.prev = prev
        node.next = this
        prev.next = node
        prev = node
    }

    open fun remove(): Boolean {
        if (next === this) return false
        prev.next = next
        next.prev = prev
        next = this
        prev = this
        return true
    }
}
