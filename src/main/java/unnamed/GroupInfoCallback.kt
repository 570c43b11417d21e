/*
 * Handles a list of GroupInfoBean. On success it records the JSON of each entry whose desc matches
 * a decrypted value, ignoring case. Success and failure both end with SensitiveUtils.reset on the
 * application.
 */
package unnamed

import android.app.Application
import com.android.model.bean.GroupInfoBean
import com.obraren.tool.network.response.IResponse

internal class GroupInfoCallback(private val application: Application) : IResponse<List<GroupInfoBean>> {
    override fun onFailure(code: String, msg: String) {
        KLog.d("", code, "", msg)
        fakeDevice()
    }

    override fun onSuccess(data: List<GroupInfoBean>) {
        for (info in data) {
            if (info.desc.equals(SafeDecrypt.decrypt(""), true)) {
                SensitiveUtils.record(info.toJSONString())
            }
        }
        fakeDevice()
    }

    private fun fakeDevice() {
        SensitiveUtils.reset(application)
    }
}
