/*
 * An empty Kotlin marker interface; it declares nothing for implementing classes to provide.
 */
package unnamed

interface DescriptorExtra
