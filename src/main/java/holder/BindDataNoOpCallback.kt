/*
 * A VoiceCallback that ignores both its success flag and its pair.
 */
package holder

import com.obraren.weather.model.bean.PairBean
import unnamed.VoiceCallback

/** bindData 流程中使用的空操作回调 */
object BindDataNoOpCallback : VoiceCallback {
    override fun invoke(success: Boolean, p: PairBean) {
    }
}
