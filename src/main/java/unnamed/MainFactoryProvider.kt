/*
 * Loads MainDispatcherFactory services through that interface's own class loader, returning a
 * fresh, lazily instantiating iterator per call.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory

object MainFactoryProvider {
    @JvmStatic
    fun factoryIterator(): Iterator<MainDispatcherFactory> = ServiceLoader.load(
        MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader
    ).iterator()
}
