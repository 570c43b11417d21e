/*
 * Coroutine context element carrying one mutable boolean, found in a context by its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

class FlagContextElement : AbstractContextElement(Key) {
    @JvmField var flag = false

    companion object Key : CoroutineContext.Key<FlagContextElement>
}
