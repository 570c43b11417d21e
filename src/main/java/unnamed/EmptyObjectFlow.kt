/*
 * Declares a ChannelFlowProducer of non-null values that has no body of its own.
 */
package unnamed

class EmptyObjectFlow : ChannelFlowProducer<Any>
