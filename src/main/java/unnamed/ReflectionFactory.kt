/*
 * Turns Java classes, lambdas and Kotlin's compiled callable-reference classes into this program's
 * reflection types. Subclasses can override any method because every method is open.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

open class ReflectionFactory {
    open fun createPackageReference(jClass: Class<*>, name: String): ClassContainer2 = ClassContainer(jClass, name)

    open fun createClassReference(jClass: Class<*>): ClassReference = ClassReferenceImpl(jClass)
    
    /**
     * Reads the first generic interface of the runtime class and trims the 21-character
     * "kotlin.jvm.functions." prefix. For example,
     * "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
     * "Function1<java.lang.String, kotlin.Unit>". A class with no interfaces makes
     * genericInterfaces[0] throw.
     */
    @SinceKotlin("1.3")
    open fun functionInterfaceName(function: FunctionLike) = function.javaClass.genericInterfaces[0].toString()
        .let { if (it.startsWith("kotlin.jvm.functions.")) it.substring(21) else it }

    @SinceKotlin("1.1")
    open fun lambdaName(lambda: Lambda<*>) = functionInterfaceName(lambda)

    /**
     * These as* methods return the same reference, upcast to the target interface, without
     * wrapping it.
     */
    open fun asMutableProperty1(reference: MutablePropertyReference1): MutableProperty1 = reference

    open fun asMutableProperty2(reference: MutablePropertyReference2): SettableProperty = reference
    open fun asFunctionReference(reference: FunctionReference): FunctionRefBase = reference
    open fun asProperty0(reference: PropertyReference0): Property0 = reference
    open fun asProperty1(reference: PropertyReference1): Property1 = reference
    open fun asProperty2(reference: PropertyReference2): Property2 = reference
    open fun asMutableProperty0(reference: MutablePropertyReference0): MutableProperty = reference
}
