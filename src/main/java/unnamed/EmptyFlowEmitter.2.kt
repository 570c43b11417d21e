/*
 * A FlowEmitter whose emit ignores every value and returns at once without suspending.
 */
package unnamed

class EmptyFlowEmitter: FlowEmitter {
    override suspend fun emit(value: Any?) {
    }
}
