/*
 * Declares a single read-only coroutineContext property through which implementers expose their
 * CoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface HasCoroutineContext {
    val coroutineContext: CoroutineContext
}
