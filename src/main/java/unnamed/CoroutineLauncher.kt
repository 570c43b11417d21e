/*
 * Static helpers: an identity hash code as hex text, a value's runtime simple class name, a system
 * property read that yields null when a SecurityException is thrown, and an iterator turned into a
 * Sequence.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

object CoroutineLauncher {
    @JvmStatic
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

    @JvmStatic
    fun hexHashOf(obj: Any): String = hexAddress(obj)

    @JvmStatic
    fun classNameOf(obj: Any): String = obj::class.java.simpleName

    @JvmStatic
    fun getSystemProperty(name: String): String? = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }

    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    @JvmStatic
    fun scheduleOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        DelayDefaults.Default.invokeOnTimeout(timeMillis, block, context)
}
