/*
 * Delivers a coroutine exception to each handler loaded by ExceptionHandlerLoader, then to the
 * current thread's uncaught exception handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

val handlers: List<CoroutineExceptionHandler> = ExceptionHandlerLoader.load().asSequence().toList()

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    handlers.forEach {
        try {
            it.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            // A failing handler does not stop the rest; its failure is reported, wrapped with the
            // original added as suppressed unless the handler rethrew that same exception.
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread,
                if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                }
            )
        }
    }

    // then pass it to the current thread's handler
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
