package unnamed

class ThrowingCollector2(val error: Throwable) : FlowEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
