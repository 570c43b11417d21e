/*
 * A Flow whose collect returns at once, so collectors complete without receiving any value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyChannelFlowProducerA : Flow<Any?> {
    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // Emits no values
    }
}
