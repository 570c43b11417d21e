/*
 * A marker interface with no members for item types.
 */
package unnamed

interface ItemType
