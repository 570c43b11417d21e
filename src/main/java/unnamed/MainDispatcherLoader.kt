/*
 * Builds the Main coroutine dispatcher once, when this file's class loads. It loads all
 * MainDispatcherFactory instances and asks the one with the highest loadPriority to create the
 * dispatcher. FAST_SERVICE_LOADING is true when its system property is absent, and otherwise
 * follows that property's Boolean value.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher

import kotlin.jvm.JvmField

import kotlinx.coroutines.internal.MainDispatcherFactory

@JvmField
internal val FAST_SERVICE_LOADING = CoroutineLauncher.getSystemProperty("kotlinx.coroutines.fast.service.loader")
    ?.toBoolean() ?: true

@JvmField
internal val MAIN_DISPATCHER: MainCoroutineDispatcher = run {
    val factories: List<MainDispatcherFactory> =
        CoroutineLauncher.asSequence(MainFactoryProvider.factoryIterator()).toList()
    // the factory with the highest load priority wins
    val service: MainDispatcherFactory? = factories.maxByOrNull { it.loadPriority }
    service?.let {
        try {
            it.createDispatcher(factories)
        } catch (e: Throwable) {
            // The chosen factory may report a hint first; the original error is then rethrown, so
            // initialization fails with it.
            it.hintOnError()
            throw e
        }
    } ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}
