/*
 * FlowCollector that throws NullPointerException on every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}
