/*
 * ChannelFlowProducer implementation with no members of its own.
 */
package unnamed

class EmptyFlowProcessor : ChannelFlowProducer
