/*
 * Wraps a lazily loaded Java package fragment as a source origin that never points to a source
 * file.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

class PackageFragmentSource(val packageFragment: LazyJavaPackageFragment) :
    SourceOrigin {

    override fun getSource(): SourceFileRef {
        return SourceFileRef.NO_SOURCE_FILE
    }

    override fun toString(): String {
        return packageFragment.toString() + ": " + packageFragment.oO00oO0().keys
    }
}
