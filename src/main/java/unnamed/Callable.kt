package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Calls a Java [Member] reflectively.
 */
interface Callable<out M : Member?> {
    /**
     * Calls this function or constructor using [args] as arguments.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<out Any?>): Any?

    /**
     * The return type of this callable.
     */
    val returnType: Type

    /**
     * List of [Type]s of this callable's parameters.
     */
    val parameterTypes: List<Type>

    /**
     * The java constructor or method that this callable provides access to.
     */
    val member: M?
}
