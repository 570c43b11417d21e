/*
 * A FlowEmitter that discards every emitted value; emit returns immediately and never suspends.
 */
package unnamed

class PlaceholderFlowEmitter: FlowEmitter {
    override suspend fun emit(value: Any?) {
    }
}
