/*
 * Declares an internal marker interface with no members.
 */
package unnamed

@SinceKotlin("1.3")
internal interface MarkerType
