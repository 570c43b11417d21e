/*
 * A marker interface with no members; implementing types are grouped only by it.
 */
package unnamed

interface TypeAliasDescriptor
