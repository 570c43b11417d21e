/*
 * A waiting send in a channel, carrying the element and the suspended sender's continuation. A
 * receiver reads the element with pollResult, claims the sender with tryResume, and then resumes
 * it with completeResumeSend. A closed channel instead resumes the sender with the close
 * exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmField
import kotlinx.coroutines.CancellableContinuation

internal open class SendElement<E>(
    val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : ChannelSendBase() {

    override fun pollResult(): E = element

    override fun tryResume(token: LinkedListNode.Token?): ResumeToken? {
        val resumed = continuation.tryResume(Unit, idempotent = token?.node) ?: return null
        if (token != null) {
            val node = token.node
            node.finishSend(token)
        }
        return RESUME_TOKEN
    }

    override fun completeResumeSend() {
        continuation.completeResume(RESUME_TOKEN)
    }

    override fun resumeSendClosed(closed: Closed<*>) {
        continuation.resumeWithException(closed.closeException())
    }

    override fun toString() = "${this::class.java.simpleName}@${CoroutineLauncher.hexAddress(this)}($element)"
}
