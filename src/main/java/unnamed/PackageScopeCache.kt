/*
 * Groups a descriptor resolver and a class finder with a thread-safe cache of member scopes, keyed
 * by scope key.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackageScopeCache(
    val resolver: DeserializedDescriptorResolver,
    val kotlinClassFinder: ClassFinder
) {
    val scopeCache: ConcurrentHashMap<ScopeKey, MemberScope> = ConcurrentHashMap()
}
