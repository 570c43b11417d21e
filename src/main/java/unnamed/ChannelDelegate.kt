/*
 * A coroutine that is also a channel. Every channel operation goes to delegate, and the
 * coroutine's cancellation and completion are mirrored onto that channel. The file-level
 * suppression allows use of internal coroutine types such as JobCancellationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException

internal open class ChannelDelegate(
    context: CoroutineContextType,
    private val delegate: MutableChannel<Any>
) : AbstractCoroutine<Unit>(context, true), ChannelScope<Any>, MutableChannel<Any> by delegate {
    override val onReceive: SelectClause1<Any>
        get() = delegate.onReceive

    /**
     * The cause is wrapped by ExceptionFactory, and the channel is cancelled before the coroutine
     * itself.
     */
    override fun cancelImpl(cause: Throwable?) {
        val newCause = ExceptionFactory.createCancellationException(this, cause)
        delegate.cancel(newCause)
        cancelCoroutine(newCause)
    }

    final override fun cancel(cause: CancellationException?) {
        val newCause = cause ?: JobCancellationException(cancellationDescription, null, this)
        cancelImpl(newCause)
    }

    override val onSend: SelectClause1<Any> get() = delegate.onSend

    override fun iterator(): ChannelIteratorImpl<Any> = delegate.iterator()

    override val channel: ChannelLike<Any>
        get() = this

    /**
     * A failure closes the channel with the exception. If close returns false and the coroutine
     * was not cancelled, the error goes to the context's exception handler.
     */
    override fun onExceptionResult(state: Throwable, cancelled: Boolean) {
        if (!delegate.close(state) && !cancelled) {
            CoroutineLauncher.handleCoroutineException(context, state)
        }
    }

    override fun onValueResult(value: Unit) {
        CoroutineLauncher.cancelChannel(delegate)
    }


}
