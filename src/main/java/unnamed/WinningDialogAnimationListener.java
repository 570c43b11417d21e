/*
 * Listener for a reward gift view animation: when the animation ends, it calls show on the
 * dialog's AdWorker with the dialog as the argument, and skips this when the dialog has no
 * AdWorker.
 */
package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;
import com.xm.ark.support.views.CommonRewardGiftView;

public final class WinningDialogAnimationListener implements CommonRewardGiftView.IAnimationListener {
    public final GeneralWinningDialog2 dialog;

    @Override
    public final void onEnd() {
        AdWorker adWorker = dialog.adWorker;
        if (adWorker != null) {
            adWorker.show(dialog);
        }

        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public WinningDialogAnimationListener(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }
}
