package unnamed

import kotlinx.coroutines.flow.Flow as ChannelFlowProducer
import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

internal class EmptyChannelFlowProducerB : ChannelFlowProducer<Any?> {
    override suspend fun collect(emitter: FlowEmitter<Any?>) {
        // Emits no values
    }
}
