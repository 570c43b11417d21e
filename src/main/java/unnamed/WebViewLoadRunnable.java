/*
 * Finishes a web page load in the activity. If the load had timed out, it first runs the timeout
 * handling. It then marks the page as loaded, cancels the load timer, hides the loading page and
 * dialog, and signals that the page is ready.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.web.CommonWebViewActivity;

public class WebViewLoadRunnable implements Runnable {
    public final CommonWebViewActivity activity;

    public WebViewLoadRunnable(CommonWebViewActivity commonWebViewActivity) {
        this.activity = commonWebViewActivity;
    }

    @Override
    public void run() {
        // The timeout check runs before any loaded flag is set, so it sees the state from before
        // this run.
        if (CommonWebViewActivity.isLoadTimeout(this.activity)) {
            CommonWebViewActivity.handleLoadTimeout(this.activity);
            SafeDecrypt.decrypt("");
        }
        // Set even after a timeout, so the rest of the activity sees the load as finished either
        // way.
        this.activity.loadFinished = true;
        for (int i=0;i<10;i++) {
        }
        CommonWebViewActivity.setPageLoaded(this.activity, true);
        CommonWebViewActivity.cancelLoadTimer(this.activity);
        this.activity.hideLoadingPage();
        this.activity.hideLoadingDialog();
        CommonWebViewActivity.onPageReady(this.activity);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
