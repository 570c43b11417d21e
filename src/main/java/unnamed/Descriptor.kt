/*
 * An empty Kotlin marker interface; implementing it requires no members at all.
 */
package unnamed

interface Descriptor
