package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

class ThrowingCollector2(val error: Throwable) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
