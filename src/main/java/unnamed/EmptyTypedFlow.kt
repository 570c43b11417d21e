/*
 * Declares a ChannelFlowProducer of nullable values that has no body of its own.
 */
package unnamed

class EmptyTypedFlow : ChannelFlowProducer<Any?>
