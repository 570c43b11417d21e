/*
 * Holds a job of type J; subclasses handle cancellation through onCancel.
 */
package unnamed

abstract class CancellingNode<out J : Job>(@JvmField val job: J) : CloseHandler<Any?, UnitValue> {
    abstract fun onCancel(cause: Throwable?)
}
