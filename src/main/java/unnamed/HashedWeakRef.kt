package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

/**
 * A [WeakReference] that keeps the referent's hashCode as [hash].
 */
internal class HashedWeakRef<T: Any>(
    t: T,
    queue: ReferenceQueue<T>?
) : WeakReference<T>(t, queue) {
    @JvmField
    val hash: Int = t.hashCode()
}
