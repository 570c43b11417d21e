package com.obraren.weather.dialog;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.SafeDecrypt;
import unnamed.VipDialogAdCallback;

/**
 * The membership promotion shown when the home tab opens: an ad position whose ad, once loaded, is
 * shown over the activity (VipDialogAdCallback). No ad loads here, so nothing shows.
 */
public class VipSalesPromotionDialog {
    public final Activity activity;

    public VipSalesPromotionDialog(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(VipSalesPromotionDialog dialog) {
        return dialog.activity;
    }

    public void show() {
        String slotId = SafeDecrypt.decrypt("");
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(slotId), new AdWorkerParams(), null);
        worker.setAdListener(new VipDialogAdCallback(this, worker, slotId));
        worker.load();
    }
}
