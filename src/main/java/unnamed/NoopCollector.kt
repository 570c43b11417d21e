/*
 * Collects a flow by discarding every emitted value, so collection only drives the upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NoopCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
