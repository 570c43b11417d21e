/*
 * Reads its delegate through a lazy value that the storage manager builds from the computation,
 * and isComputed reports that value's state. Refining wraps this type in a new lazy instance bound
 * to the given refiner and the same storage manager.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.`LazyWrappedType$refine$1`

class LazyRefinableType(
    val storageManager: StorageManager,
    computation: Function0<CallableMemberDescriptor2>
) : DelegatingKotlinType() {

    private val computation : Function0<CallableMemberDescriptor2> = computation

    private val lazyValue : LazyValue<CallableMemberDescriptor2> = storageManager.createLazyValue(computation)

    override fun isComputed(): Boolean = lazyValue.isComputed()

    override fun getDelegate(): CallableMemberDescriptor2 {
        return lazyValue.invoke()
    }

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CallableMemberDescriptor2 {
        return LazyRefinableType(storageManager,`LazyWrappedType$refine$1`(kotlinTypeRefiner,this))
    }

}
