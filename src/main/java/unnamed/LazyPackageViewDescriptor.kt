/*
 * Package fragment whose member scope is always the shared empty scope, so member lookups find
 * nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class LazyPackageViewDescriptor(module: ModuleHandle, fqName: QualifiedName) :
    BasePackageFragment(module, fqName) {

    override val memberScope: MemberScope
        get() = MemberScope.Empty.INSTANCE
}
