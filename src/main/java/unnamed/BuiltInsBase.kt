/*
 * Holds a storage manager, an optional module type and a fallback flag set by initialize;
 * subclasses supply the source.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

abstract class BuiltInsBase(@JvmField val storageManager: StorageManager) {
    @JvmField
    var builtInsModule: KotlinType? = null

    @JvmField
    var isFallback: Boolean = false

    fun initialize(isFallback: Boolean) {
        this.isFallback = isFallback
    }

    abstract fun getSource(): BuiltInsSource
}
