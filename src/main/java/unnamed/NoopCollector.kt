package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

class NoopCollector : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {}
}
