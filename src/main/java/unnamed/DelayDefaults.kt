/*
 * Supplies a Delay backed by one scheduler thread, created lazily. Suspensions resume on that
 * thread after the delay, and timeout blocks run there too. Cancelling the continuation or
 * disposing the handle cancels the pending task without interrupting one that is already running.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle

object DelayDefaults {
    private val timer: ScheduledExecutorService by lazy {
        // A daemon thread, so pending timers never keep the JVM from exiting.
        Executors.newSingleThreadScheduledExecutor { Thread(it, "DefaultDelay").apply { isDaemon = true } }
    }

    @JvmField
    val Default: Delay = object : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val future = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
            // Cancelling the continuation removes the scheduled resume, so it cannot fire later.
            continuation.invokeOnCancellation { future.cancel(false) }
        }

        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            return DisposableHandle { future.cancel(false) }
        }
    }
}
