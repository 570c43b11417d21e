/*
 * A Short constant whose type resolves to the module's built-in SHORT primitive.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ShortValue(value: Short) : ConstantValue<Short>(value) {
    public override fun getType(module: ModuleDescriptor): KotlinType {
        // Throws if the module returns no built-ins.
        return module.getBuiltIns()!!.getPrimitiveKotlinType(PrimitiveType.SHORT)
    }

    public override fun toString(): String {
        // Renders as source text, e.g. 5 becomes "5.toShort()".
        return "${value.toInt()}.toShort()"
    }
}
