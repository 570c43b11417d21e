package unnamed

/**
 * Walks up the chain of parent handles and reports whether any ancestor has [parentCancelled] set.
 */
open class ParentCancelHandle(parentJob: Job?) : ExceptionFactory(onCancelling = true), CancelHandle {

    init {
        attachChild(parentJob)
    }

    override val shouldInvokeOnCancel: Boolean = true
    override val parentCancelled: Boolean = run {
        var parent = (_parentHandle as? ChildJobHandle)?.job as ExceptionFactory?
        while (parent != null) {
            if (parent.parentCancelled) return@run true
            parent = (parent._parentHandle as? ChildJobHandle)?.job as ExceptionFactory?
        }
        return@run false
    }
}
