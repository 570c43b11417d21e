package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

class ShortValue(value: Short) : ConstantValue<Short>(value) {
    public override fun getType(module: ModuleDescriptor): KotlinType {
        return module.getBuiltIns()!!.getPrimitiveType(PrimitiveType.SHORT)
    }

    public override fun toString(): String {
        return "${value.toInt()}.toShort()"
    }
}
