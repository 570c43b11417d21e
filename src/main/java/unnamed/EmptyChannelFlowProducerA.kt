package unnamed

import kotlinx.coroutines.flow.Flow as ChannelFlowProducer
import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

internal class EmptyChannelFlowProducerA : ChannelFlowProducer<Any?> {
    override suspend fun collect(flowCollector: FlowEmitter<Any?>) {
        // Emits no values
    }
}
