package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowEmitter

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal class ChannelCollector<T>(private val channel: ChannelLike<T>) : FlowEmitter<T> {
    override suspend fun emit(value: T) {
        channel.sendElement(value)
    }
}
