/*
 * Declares a ChannelFlowProducer that adds no members of its own.
 */
package unnamed

class NoopSink : ChannelFlowProducer
