package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextType
import kotlin.SinceKotlin

@SinceKotlin("1.3")
public abstract class AbstractContextElement(public override val key: CoroutineContextType.Key<*>) : CoroutineContextType.Element
