/*
 * A marker interface with no members, implementable by any type.
 */
package unnamed

interface KotlinTypeMarker
