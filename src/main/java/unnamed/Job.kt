package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextType
import kotlinx.coroutines.DisposableHandle as ChannelFlowMarker

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi

public interface Job : CoroutineContextType.Element {

    val isActive: Boolean

    val isCancelled: Boolean

    fun start(): Boolean

    public fun cancel(cause: CancellationException? = null)

    @InternalCoroutinesApi
    fun getCancellationException(): CancellationException

    suspend fun join()

    @InternalCoroutinesApi
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: CloseHandler<Throwable?, UnitValue>): ChannelFlowMarker

    @InternalCoroutinesApi
    fun attachChild(child: ChildJob): ChildHandle

    fun invokeOnCompletion(handler: CloseHandler<Throwable?, UnitValue>): ChannelFlowMarker

    companion object Key : CoroutineContextType.Key<Job> {
        init {
            // reading the field makes sure CoroutineExceptionHandler is initialized first
            CoroutineExceptionHandler.Key
        }
    }

}
