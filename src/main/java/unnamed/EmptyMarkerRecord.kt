/*
 * Declares a class that implements ChannelFlowProducer without adding any members.
 */
package unnamed

class EmptyMarkerRecord : ChannelFlowProducer
