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
            .csjAppId(StringDecoder.decode(""))
            .csjSecureKey(StringDecoder.decode(""))
            .csjPartner(StringDecoder.decode(""))
            .build()
        val params = ContentParams.newBuilder()
            .keyConfig(config)
            .debug(CityStore.isDebug())
            .build()
        ContentSdk.init(application, params)
        initialized = true
    }
}
