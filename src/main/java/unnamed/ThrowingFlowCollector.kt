package unnamed

class ThrowingFlowCollector : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
