/*
 * Initializes the content SDK at most once per flag setting, passing its key config and a debug
 * flag read from CityStore, then sets initialized so later calls return at once.
 */
package unnamed

import android.app.Application
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams

object ContentSdkInitializer {

    var initialized = false

    @JvmStatic
    fun initialize(application: Application?) {
        if (initialized) {
            return
        }
        val config = ContentKeyConfig.newBuilder()
            .csjAppId(SafeDecrypt.decrypt(""))
            .csjSecureKey(SafeDecrypt.decrypt(""))
            .csjPartner(SafeDecrypt.decrypt(""))
            .build()
        val params = ContentParams.newBuilder()
            .keyConfig(config)
            .debug(CityStore.isDebug())
            .build()
        ContentSdk.init(application, params)
        // Set only after init returns, so an init that throws is tried again on the next call.
        initialized = true
    }
}
