/*
 * finishSend ignores its token and removes this node; Token wraps one node.
 */
package unnamed

open class LinkedListNode : ChannelFlowBase() {
    open fun finishSend(token: Token) {
        remove()
    }

    class Token(@JvmField val node: LinkedListNode)
}
