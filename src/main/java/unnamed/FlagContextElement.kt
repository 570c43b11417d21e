package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextType
import kotlin.jvm.JvmField

class FlagContextElement : AbstractContextElement(Key) {
    @JvmField var flag = false

    companion object Key : CoroutineContextType.Key<FlagContextElement>
}
