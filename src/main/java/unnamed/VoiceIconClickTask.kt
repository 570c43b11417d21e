/*
 * When run, records a CLICK_MAIN_VOICE_ICON stat with the shared count, narrowed from Long to Int.
 */
package unnamed

import kotlin.jvm.internal.Ref

class VoiceIconClickTask(private val countRef: Ref.LongRef) : Runnable {
    override fun run() {
        EventStats.record("CLICK_MAIN_VOICE_ICON", countRef.element.toInt())
    }
}
