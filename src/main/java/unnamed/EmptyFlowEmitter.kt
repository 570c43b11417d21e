package unnamed

internal class EmptyFlowEmitter: FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // 空实现，不做任何处理
    }
}
