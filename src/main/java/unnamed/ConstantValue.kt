/*
 * Abstract holder of a constant value whose Kotlin type subclasses compute for a module; toString
 * shows the value itself.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class ConstantValue<out T>(open val value: T) {
    abstract fun getType(module: ModuleDescriptor): KotlinType

    override fun toString(): String = value.toString()
}
