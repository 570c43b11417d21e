/*
 * One-argument function type; operator invoke lets instances be called like f(x).
 */
package unnamed

interface OneArgFunction<in P1, out R> : kotlin.Function<R> {
    operator fun invoke(p1: P1): R
}
