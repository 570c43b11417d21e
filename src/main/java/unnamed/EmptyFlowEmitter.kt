/*
 * A FlowCollector that accepts any value and discards it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlowEmitter: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 空实现，不做任何处理
    }
}
