/*
 * An empty Kotlin marker interface with no members, so implementers add nothing.
 */
package unnamed

interface DescriptorBase
