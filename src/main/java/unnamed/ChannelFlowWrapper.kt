/*
 * Adapts a ChannelFlowSource into a producer that can be buffered. Every source member, collect
 * included, is forwarded to source, while buffer wraps this adapter through
 * ChannelSentinels.buffered with the given context, capacity and overflow policy.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow

internal class ChannelFlowWrapper(private val source: ChannelFlowSource<Any?>) : ChannelFlowSource<Any?> by source, ChannelFlowProducer<Any?>, BufferableFlow<Any?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }

    override fun buffer(
        channel: CoroutineContextType,
        maxCapacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowProducer<Any?> {
        return ChannelSentinels.buffered(this, channel, maxCapacity, onBufferOverflow)
    }
}
