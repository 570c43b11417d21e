/*
 * Holds a module handle and a qualified name; subclasses supply the member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class BasePackageFragment(@JvmField val module: ModuleHandle, @JvmField val fqName: QualifiedName) {
    abstract val memberScope: MemberScope
}
