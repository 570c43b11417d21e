/*
 * Supplies one shared BuiltInsBase backed by a lock-based storage manager, initialized once when
 * the object first loads.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

object FallbackBuiltIns : BuiltInsBase(LockBasedStorageManager("FallbackBuiltIns")) {
    init {
        initialize(true)
    }

    /**
     * Initializers run in declaration order, so this field is still unset while the init block
     * runs initialize(true).
     */
    @JvmField
    val instance: BuiltInsBase = this

    override fun getSource(): BuiltInsSource {
        return BuiltInsSource.Companion
    }
}
