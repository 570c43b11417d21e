/*
 * Implements ChannelFlowProducer without adding or overriding any member.
 */
package unnamed

class EmptyMarker : ChannelFlowProducer {

}
