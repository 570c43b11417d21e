/*
 * Declares a coroutine context element that can wrap continuations; it is stored in and looked up
 * from a context by its companion Key.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlin.SinceKotlin

@SinceKotlin("1.3")
interface ContinuationInterceptor : CoroutineContext.Element {

    companion object Key :
        CoroutineContext.Key<ContinuationInterceptor> {
        const val BEGIN_MARKER = 0
    }

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Default does nothing, so implementers override it only when they need cleanup.
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>) {}

}
