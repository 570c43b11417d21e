/*
 * Ad listener for the VIP promotion dialog: when the ad worker reports a loaded ad, the listener
 * hands the dialog's current activity to the worker. It also overrides the load-failure and
 * show-failure callbacks. It keeps the slot id but never reads it.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.xm.ark.adcore.core.AdWorker
import com.obraren.weather.dialog.VipSalesPromotionDialog

class VipDialogAdCallback(val dialog: VipSalesPromotionDialog, val worker: AdWorker, val slotId: String) :
    AdListener() {

    /**
     * The activity comes from a static getter that is called again for each check, so the null
     * check must come first, since the later checks dereference it with !!.
     */
    override fun onAdLoaded() {
        // Only show the ad while the dialog's activity is still alive.
        if (VipSalesPromotionDialog.getActivity(dialog) != null && !VipSalesPromotionDialog.getActivity(dialog)!!.isFinishing && !VipSalesPromotionDialog.getActivity(dialog)!!.isDestroyed) {
            worker.oo0o0Oo(VipSalesPromotionDialog.getActivity(dialog))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdFailed(msg: String) {
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        JSON.toJSONString(msg)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdShowFailed() {
        for (i in 0 until 10) {
        }
    }
}
