/*
 * Forwards resolveClass to resolver, a lateinit field that must be assigned before the first call
 * or Kotlin throws.
 */
package unnamed

class ClassResolverAdapter : ClassResolver {

    lateinit var resolver: JavaResolver

    override fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        return resolver.resolveClass(javaClass)
    }
}
