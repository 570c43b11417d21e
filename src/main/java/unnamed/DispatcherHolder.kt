/*
 * Exposes a shared Delay instance as a static field for Java callers.
 */
package unnamed

import kotlinx.coroutines.Delay

object DispatcherHolder {
    @JvmField
    val dispatcher: Delay = DelayDefaults.Default
}
