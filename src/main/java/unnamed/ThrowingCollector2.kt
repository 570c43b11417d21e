package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fails collection on the first emitted value by throwing the stored error.
 */
class ThrowingCollector2(val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
