/*
 * Function type of no arguments; invoke as operator lets instances be called like f().
 */
package unnamed

interface NoArgFunction<out R> : kotlin.Function<R> {
    operator fun invoke(): R
}
