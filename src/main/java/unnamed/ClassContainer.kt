/*
 * Wraps a Java class. Two containers are equal and hash alike whenever they wrap the same class,
 * whatever module name was given.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.1")
class ClassContainer(override val jClass: Class<*>, moduleName: String) : ClassBasedContainer {
    override fun equals(other: Any?) = other is ClassContainer && jClass == other.jClass
    override fun hashCode() = jClass.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
