/*
 * An empty marker interface: implementing it adds no methods or state.
 */
package unnamed

interface FunctionOwner
