package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

internal class EmptyFlowEmitter: FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // 空实现，不做任何处理
    }
}
