/*
 * Declares an implementation of FlowEmitter with no body of its own.
 */
package unnamed

class EmptyRemoteSink : FlowEmitter
