package unnamed

import kotlin.coroutines.Continuation as ContinuationCallback
import kotlin.coroutines.CoroutineContext as CoroutineContextType

import kotlin.SinceKotlin

@SinceKotlin("1.3")
interface ContinuationInterceptor : CoroutineContextType.Element {

    companion object Key :
        CoroutineContextType.Key<ContinuationInterceptor> {
        const val BEGIN_MARKER = 0
    }

    fun <T> interceptContinuation(continuation: ContinuationCallback<T>): ContinuationCallback<T>

    fun releaseInterceptedContinuation(continuation: ContinuationCallback<*>) {}

}
