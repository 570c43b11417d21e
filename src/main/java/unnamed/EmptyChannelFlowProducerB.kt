package unnamed

internal class EmptyChannelFlowProducerB : ChannelFlowProducer<Any?> {
    override suspend fun collect(emitter: FlowEmitter<Any?>) {
        // Emits no values
    }
}
