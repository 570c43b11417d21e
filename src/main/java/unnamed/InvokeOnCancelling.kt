/*
 * A cancellation node that runs a CloseHandler for a Job. An atomic flag ensures the handler fires
 * at most once, however many times invoke or onCancel is called.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnCancelling(
    job: Job,
    @JvmField val handler: CloseHandler<Throwable?, UnitValue>
) : CancellingNode<Job>(job) {
    override fun invoke(cause: Any?): UnitValue {
        // The cause must be null or a Throwable; anything else fails the cast with
        // ClassCastException.
        onCancel(cause as Throwable?)
        return UnitValue
    }

    @Volatile
    private var _invoked: Int = 0 // 0 - not invoked, 1 - invoked

    // Runs the handler at most once.
    override fun onCancel(cause: Throwable?) {
        // Only the caller that flips 0 to 1 runs the handler, and concurrent or later callers see
        // 1 and skip it.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
            handler(cause)
    }

    override fun toString(): String =
        "InvokeOnCancelling[${InvokeOnCancelling::class.java.simpleName}@${CoroutineLauncher.hexAddress(this)}]"

    companion object {
        /**
         * The updater finds the field by the name _invoked. Renaming it, or making it non-volatile
         * or non-Int, makes the class fail when its companion initialises.
         */
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<InvokeOnCancelling> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }
}
