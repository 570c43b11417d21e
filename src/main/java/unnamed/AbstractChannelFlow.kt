/*
 * Abstract base that joins ChannelFlowBase with ChannelFlowMarker and adds no members.
 */
package unnamed

internal abstract class AbstractChannelFlow<T> : ChannelFlowBase<T>(), ChannelFlowMarker<T> {
}
