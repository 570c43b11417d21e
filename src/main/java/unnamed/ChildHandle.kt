/*
 * A disposable handle that can also be told a child was cancelled, answering with a boolean.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

interface ChildHandle : DisposableHandle {
    fun childCancelled(cause: Throwable): Boolean
}
