/*
 * A marker interface with no members; getArgument in TypeConstructorProvider returns it.
 */
package unnamed

interface TypeArgumentMarker
