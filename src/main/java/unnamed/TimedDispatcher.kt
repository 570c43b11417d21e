package unnamed

public abstract class TimedDispatcher : CoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContextType): ChannelFlowMarker {
         return CoroutineLauncher.scheduleOnTimeout(timeMillis, block, context)
    }
}
