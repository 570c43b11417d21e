/*
 * Implements the ad listener with empty bodies, so subclasses override only the callbacks they
 * use.
 */
package unnamed

import com.xm.ark.adcore.core.IAdListener
import com.xm.ark.adcore.core.bean.ErrorInfo

open class SimpleAdListener : IAdListener {
    override fun onAdLoaded() {}

    open fun onAdClosed() {}

    override fun onAdFailed(errMsg: String?) {}

    open fun onAdShowed() {}

    open fun onAdShowFailed(errorInfo: ErrorInfo?) {}

    open fun onVideoFinish() {}
}
