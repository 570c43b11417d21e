package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

/**
 * [CoroutineContext] element that stores [Throwable] instance.
 */
internal class ThrowableContextElement(@JvmField val exception: Throwable) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * Key for [ThrowableContextElement] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<ThrowableContextElement>
}
