/*
 * Maps a JavaClass to a ClassDescriptor, or returns null when none results.
 */
package unnamed

interface ClassResolver {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor?
}
