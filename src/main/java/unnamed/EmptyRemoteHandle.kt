/*
 * Declares an implementation of ChannelFlowProducer with no body of its own.
 */
package unnamed

class EmptyRemoteHandle : ChannelFlowProducer
