/*
 * Marker interface with no members to implement.
 */
package unnamed

interface BoundType
