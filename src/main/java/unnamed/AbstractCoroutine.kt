/*
 * Base coroutine that is at once a job, a continuation and the owner of its own context. Resuming
 * it tries to complete the job state once. Unless that attempt reports RETRY, the resulting state
 * goes to afterResume, which by default forwards it to afterCompletion. getCompleteResultValue
 * dispatches a final state to onExceptionResult when it is CompletedExceptionally, and to
 * onValueResult otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public abstract class AbstractCoroutine<in T>(
        @JvmField
        public val parentContext: CoroutineContext,
        active: Boolean
) : ExceptionFactory(active), CoroutineJob, Continuation<T>, HasCoroutineContext {

    /**
     * Because this is added after parentContext, it replaces any element of parentContext that has
     * the same key as this coroutine.
     */
    public final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    public open fun onStart() {}

    internal final override fun start() = onStart()

    public final override fun resumeWith(result: Result<T>) {
        val state = tryCompleteOnce(result.toState())
        if (state === JobState.RETRY) return
        afterResume(state)
    }

    public open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    public final fun cancelParent() {
        attachParent(parentContext[CoroutineJob])
    }

    override fun getCancellationDescription(): String {
        return "${this::class.java.simpleName} was cancelled"
    }

    final override fun handleException(e: Throwable) {
        handleCoroutineException(context, e)
    }

    override fun describeState(): String {
        // the debug flag is read but does not change the result
        val debugMode = DebugFlags.debugMode
        return super.describeState()
    }

    public open fun onValueResult(result: T) {}
    public open fun onExceptionResult(exception: Throwable, handled: Boolean) {}

    final override fun getCompleteResultValue(state: Any?) {
        if (state is CompletedExceptionally) {
            onExceptionResult(state.cause, state.handled)
        } else {
            // Any non-exceptional state is taken as the value itself. The cast is unchecked, so a
            // wrong type fails only where the value is used.
            onValueResult(state as T)
        }
    }
}
