/*
 * Maps a JavaClass to a ClassDescriptor, or returns null when nothing is found.
 */
package unnamed

interface JavaResolver {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor?
}
