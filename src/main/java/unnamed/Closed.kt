/*
 * Holds a channel's close cause; closeException returns that cause, or a
 * ClosedSendChannelException when the cause is null.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException

class Closed<E>(@JvmField val closeCause: Throwable?) {
    fun closeException(): Throwable = closeCause ?: ClosedSendChannelException("Channel was closed")
}
