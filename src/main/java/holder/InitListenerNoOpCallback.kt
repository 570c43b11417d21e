/*
 * A VoiceCallback whose invoke discards both its success flag and its pair argument.
 */
package holder

import com.obraren.weather.model.bean.PairBean
import unnamed.VoiceCallback

/** 点击监听流程中使用的空操作回调 */
object InitListenerNoOpCallback : VoiceCallback {
    override fun invoke(success: Boolean, p2: PairBean) {
    }
}
