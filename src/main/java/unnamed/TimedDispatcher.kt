package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle as ChannelFlowMarker

public abstract class TimedDispatcher : CoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContextType): ChannelFlowMarker {
         return CoroutineLauncher.scheduleOnTimeout(timeMillis, block, context)
    }
}
