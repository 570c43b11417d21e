/*
 * Cancel handler that removes its node when invoked, ignoring the cause.
 */
package unnamed

class RemoveOnCancel(val node : ChannelFlowBase) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = newBuilderWith("RemoveOnCancel[").append(node).append(']').toString()

}
