/*
 * Hands each overridden TypeSubstitution call unchanged to the wrapped substitution. Because the
 * class is open, a subclass can override single methods while the rest still delegate.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * 包裹原始替换器，调用都转交给它
 *
 */
open class SubstitutionWrapper(val substitution: TypeSubstitution) : TypeSubstitution() {
    override fun o00Oo0oO(): Boolean {
        return substitution.o00Oo0oO()
    }

    override fun o00Ooo0O(): Boolean {
        return substitution.o00Ooo0O()
    }

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType {
        return substitution.prepareTopLevelType(topLevelType, position)
    }

    override fun filterAnnotations(annotations: Annotations): Annotations {
        return substitution.filterAnnotations(annotations)
    }

}
