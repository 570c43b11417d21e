/*
 * A memberless marker interface, so implementing it requires no code.
 */
package unnamed

interface ParameterDescriptor
