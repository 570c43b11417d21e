/*
 * Finds CoroutineExceptionHandler implementations registered as services, using the interface's
 * own class loader, and returns a lazy iterator over them.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

object ExceptionHandlerLoader {
    @JvmStatic
    fun load(): Iterator<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader
    ).iterator()
}
