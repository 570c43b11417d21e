package unnamed

class ThrowingCollector : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
