/*
 * Resumes a wrapped continuation after recovering its state through
 * CoroutineLauncher.recoverState. The resume is bracketed between O0000OO on the continuation's
 * context and o00Ooo0O with the value O0000OO returned.
 */
package unnamed

import kotlinx.coroutines.internal.O0000OO
import kotlinx.coroutines.internal.o00Ooo0O

class ThreadContextResume <T: Any?>(
    context: CoroutineContextType,
    continuation: ContinuationCallback<T>
) : ContinuationCoroutine<T>(context, continuation) {
    override fun afterResume(takenState: Any?) {
        val state = CoroutineLauncher.recoverState(takenState, continuation)
        val context = continuation.context
        val oldValue = O0000OO(context, null)
        try {
            continuation.resumeWith(state)
        } finally {
            // Runs in finally so the value from O0000OO is handed back even when resumeWith
            // throws.
            o00Ooo0O(context, oldValue)
        }
    }
}
