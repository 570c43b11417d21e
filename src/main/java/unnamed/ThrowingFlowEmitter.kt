/*
 * A FlowEmitter whose emit throws NullPointerException for every value, so any emission through it
 * fails.
 */
package unnamed

class ThrowingFlowEmitter: FlowEmitter{
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
