/*
 * A generic interface with no members whose type parameter is contravariant.
 */
package unnamed

interface Setter<in V>
