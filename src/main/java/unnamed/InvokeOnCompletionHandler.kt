/*
 * Job node that passes each completion cause, null or not, straight to the stored handler, and
 * names itself by class and hex address.
 */
package unnamed

internal class InvokeOnCompletionHandler(
    job: Job,
    @JvmField val handler: (Throwable?) -> Unit
) : JobNode<Job>(job) {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun toString(): String = StringBuilder()
        .append("InvokeOnCompletion[")
        .append(InvokeOnCompletionHandler::class.java.getSimpleName())
        .append('@')
        .append(CoroutineLauncher.hexAddress(this))
        .append(']')
        .toString()

}
