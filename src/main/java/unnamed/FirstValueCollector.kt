/*
 * Keeps at most one flow value in target, which must start as the marker. One emission leaves that
 * value in target, and none leaves the marker.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector(val target: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (target.element === FlowMarkers.NULL_MARKER) {
            target.element = value
        } else {
            // A second emission puts the marker back and aborts the flow, so target never holds a
            // value when more than one arrived.
            target.element = FlowMarkers.NULL_MARKER
            throw AbortFlowException(this)
        }
    }
}
