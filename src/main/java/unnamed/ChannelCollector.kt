/*
 * A FlowCollector that hands each emitted value to the wrapped ChannelLike through sendElement.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal class ChannelCollector<T>(private val channel: ChannelLike<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.sendElement(value)
    }
}
