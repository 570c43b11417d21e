/*
 * An empty Kotlin marker interface with no members.
 */
package unnamed

interface FilterTarget
