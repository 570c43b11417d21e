package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextType

interface HasCoroutineContext {
    val coroutineContext: CoroutineContextType
}
