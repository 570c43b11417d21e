package unnamed

object DispatcherHolder {
    @JvmField
    val dispatcher: Delay = DelayDefaults.Default
}
