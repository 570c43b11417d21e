package unnamed

internal class EmptyChannelFlowProducerA : ChannelFlowProducer<Any?> {
    override suspend fun collect(flowCollector: FlowEmitter<Any?>) {
        // Emits no values
    }
}
