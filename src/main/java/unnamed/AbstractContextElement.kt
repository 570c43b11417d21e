/*
 * Base coroutine context element whose key each subclass fixes once, at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.SinceKotlin

@SinceKotlin("1.3")
public abstract class AbstractContextElement(public override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
