package unnamed

interface HasCoroutineContext {
    val coroutineContext: CoroutineContextType
}
