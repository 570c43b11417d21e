/*
 * Base for coroutine dispatchers that also implement Delay. It routes every invokeOnTimeout
 * request to CoroutineLauncher.scheduleOnTimeout, while subclasses supply the dispatching.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle

public abstract class TimedDispatcher : CoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
         return CoroutineLauncher.scheduleOnTimeout(timeMillis, block, context)
    }
}
