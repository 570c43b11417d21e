/*
 * Defines a cancellable unit of work that is itself a coroutine context element, so a context can
 * look it up through the companion Key. Callers start, cancel or join it. They register completion
 * handlers through invokeOnCompletion and undo a registration by disposing the returned
 * DisposableHandle. Child jobs are linked through attachChild, which returns a ChildHandle.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi

public interface Job : CoroutineContext.Element {

    val isActive: Boolean

    val isCancelled: Boolean

    fun start(): Boolean

    public fun cancel(cause: CancellationException? = null)

    @InternalCoroutinesApi
    fun getCancellationException(): CancellationException

    suspend fun join()

    @InternalCoroutinesApi
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: CloseHandler<Throwable?, UnitValue>): DisposableHandle

    @InternalCoroutinesApi
    fun attachChild(child: ChildJob): ChildHandle

    fun invokeOnCompletion(handler: CloseHandler<Throwable?, UnitValue>): DisposableHandle

    companion object Key : CoroutineContext.Key<Job> {
        init {
            // reading the field makes sure CoroutineExceptionHandler is initialized first
            CoroutineExceptionHandler.Key
        }
    }

}
