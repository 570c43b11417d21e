/*
 * Marker interface declaring nothing; implementers take on no methods or state.
 */
package unnamed

interface ParentHandle
