/*
 * A node of the ChannelFlowBase ring whose subclasses supply poll, resume and close handling.
 */
package unnamed

abstract class ChannelSendBase : ChannelFlowBase() {
    abstract fun pollResult(): Any?

    abstract fun tryResume(token: LinkedListNode.Token?): ResumeToken?

    abstract fun completeResumeSend()

    abstract fun resumeSendClosed(closed: Closed<*>)
}
