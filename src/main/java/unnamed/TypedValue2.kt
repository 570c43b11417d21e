/*
 * A marker interface with no members, used to tag typed values.
 */
package unnamed

interface TypedValue2
