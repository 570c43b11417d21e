/*
 * A Flow whose collect returns immediately, so every collection completes without receiving a
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyChannelFlowProducerB : Flow<Any?> {
    override suspend fun collect(emitter: FlowCollector<Any?>) {
        // Emits no values
    }
}
