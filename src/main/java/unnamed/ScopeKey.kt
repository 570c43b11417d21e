/*
 * An interface with no members, so implementing it adds no behavior.
 */
package unnamed

interface ScopeKey
