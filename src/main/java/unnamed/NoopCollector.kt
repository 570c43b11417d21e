package unnamed

class NoopCollector : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {}
}
