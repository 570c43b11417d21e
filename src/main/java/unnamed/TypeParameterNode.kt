/*
 * A marker interface with no members, used to tag type parameter nodes.
 */
package unnamed

interface TypeParameterNode
