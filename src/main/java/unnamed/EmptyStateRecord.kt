/*
 * Declares a class that implements FlowEmitter without adding any members.
 */
package unnamed

class EmptyStateRecord : FlowEmitter
