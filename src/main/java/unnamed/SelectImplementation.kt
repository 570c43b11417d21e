/*
 * Lets a coroutine's result take part in a select. If the coroutine has already completed,
 * registerSelectClause finishes the clause at once. Otherwise it installs a completion handler
 * that finishes the clause later and is disposed when the select is decided.
 */
package unnamed

@PublishedApi
internal open class SelectImplementation<T> protected constructor() : AbstractCoroutine<T>(null, false),
                                                                       TypedListener<T>, JobHandle2<T> {
    override fun <R> registerSelectClause(
        select: SelectInstance<in R>,
        block: TwoArgFunction<in T, in ContinuationCallback<R>, Any?>
    ) {
        var state: Any?
        var builder: SelectClauseBuilder<R>
        // The state is read again on each pass; the loop repeats while tryStart returns a nonzero
        // value.
        do { // lock-free loop on state
            state = currentState()
            builder = select as SelectClauseBuilder<R>
            if (builder.isSelected()) {
                return // already selected -> bail out
            }
            if (state !is IncompleteState) {
                // Only the winner of trySelect delivers the result; if another clause already won,
                // nothing happens.
                if (builder.trySelect()) {
                    // An exceptional completion resumes the select with its cause; any other final
                    // state is unwrapped by recover and passed to block.
                    if (state is CompletedExceptionally) {
                        builder.resumeSelectWithException(state.cause)
                    } else {
                        CoroutineLauncher.startBlock(block, UndeliveredExceptions.recover(state), builder)
                    }
                }
                return
            }
        } while (tryStart(state) != 0)
        // still incomplete -- register a completion handler that finishes the select later
        builder.disposeOnSelect(invokeOnCompletion(false, true, ClauseFunction(this, select, block)))
    }

    companion object {
        const val NONE: Int = 0
    }
}
