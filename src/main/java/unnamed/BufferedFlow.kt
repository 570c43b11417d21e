/*
 * A ChannelFlowOperator that passes the upstream flow straight into the collector. Its recreate
 * builds a new operator on the same upstream, so fusion can change the context, capacity or
 * overflow policy.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow

class BufferedFlow<T>(
    flow: ChannelFlowProducer<out T>,
    context: SymbolCompanionObject = EmptyCoroutineContext,
    capacity: Int = -3,

    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {
    override fun recreate(context: SymbolCompanionObject, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BufferedFlow(flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: FlowCollector<T>) {
        flow.collect(scope)
    }
}
