/*
 * Declares a Continuation that can be cancelled. It can run a handler on cancellation and resume
 * inside a given dispatcher. Its try-methods return a token, which completeResume then takes to
 * finish the resume in two steps.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

public interface CancellableContinuation<in T : Any> : Continuation<T>{
    @InternalCoroutinesApi
    public fun tryResumeWithHandler(value: T, idempotentResume: Any?, onCancellation: OneArgFunction<Throwable, UnitValue>?): Any?

    public fun cancel(cause: Throwable?): Boolean

    /**
     * The handler receives the Throwable from the cancellation.
     */
    public fun invokeOnCancellation(handler: OneArgFunction<Throwable, UnitValue>)

    @ExperimentalCoroutinesApi
    public fun resumeInDispatcher(dispatcher: CoroutineDispatcher, value: T)

    @InternalCoroutinesApi
    public fun tryResumeWithException(exception: Throwable): Any?

    @InternalCoroutinesApi
    public fun completeResume(token: Any)

    @InternalCoroutinesApi
    public fun tryResume(value: T, idempotentResume: Any?): Any?

}
