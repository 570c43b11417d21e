/*
 * An interface whose suspend emit does nothing with the value by default.
 */
package unnamed

interface FlowEmitter {
    suspend fun emit(value: Any?) {}
}
