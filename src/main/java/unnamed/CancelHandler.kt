/*
 * A function of an optional Throwable cause; subclasses supply invoke.
 */
package unnamed

abstract class CancelHandler : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
