/*
 * An empty interface, so implementing types take on no methods or properties.
 */
package unnamed

interface ScopeRefinedType
