/*
 * An abstract class with no members, meant only for subclassing.
 */
package unnamed

abstract class KotlinTypeBase
