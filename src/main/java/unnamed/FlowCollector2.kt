package unnamed

interface FlowCollector2 {
    suspend fun emit(value: Any?)
}
