/*
 * A marker interface with no members; it types a type argument.
 */
package unnamed

interface TypeArgument
