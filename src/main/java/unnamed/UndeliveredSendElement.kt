/*
 * PendingSend that calls onUndeliveredElement with its element when the send is cancelled,
 * reporting any handler failure in the continuation's context.
 */
package unnamed

import kotlinx.coroutines.internal.UndeliveredElementException

class UndeliveredSendElement<E>(
    element: E, continuation: CancellableContinuation2<Unit>, @JvmField val onUndeliveredElement: (E) -> Unit
) : PendingSend<E>(element, continuation) {

    override fun tryCancel(): Boolean {
        // Runs the handler only when the base cancel succeeds.
        if (!super.tryCancel()) return false
        handleUndelivered()
        return true
    }

    override fun handleUndelivered() {
        val context = continuation.context
        val exception: UndeliveredElementException? = callUndeliveredHandler(onUndeliveredElement, element, null)
        if (exception != null) {
            reportException(context, exception)
        }
    }
}
