package com.xm.ark.adcore.web;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.support.R;

/**
 * Stand-in for the maker's SDK web page: a screen holding its web view (R.id.swipe_target), which
 * loads the address the page was started with. A loading view covers the page until the load ends
 * (WebViewLoadRunnable); a load taking longer than LOAD_TIMEOUT_MS is marked timed out.
 */
public class CommonWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObservableWebView webView = new ObservableWebView(this);
        webView.setId(R.id.swipe_target);
        FrameLayout root = new FrameLayout(this);
        root.addView(webView);
        loadingPage = new ProgressBar(this);
        root.addView(loadingPage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                handler.post(new unnamed.WebViewLoadRunnable(CommonWebViewActivity.this));
            }
        });
        Uri data = getIntent().getData();
        if (data != null) {
            handler.postDelayed(loadTimer, LOAD_TIMEOUT_MS);
            webView.loadUrl(data.toString());
        } else {
            hideLoadingPage();
        }
    }

    // the page's loading state
    public static final long LOAD_TIMEOUT_MS = 15000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private View loadingPage;
    private Dialog loadingDialog; // the SDK shows a loading dialog on some pages; this stand-in shows none
    private boolean loadTimeout;
    private boolean pageLoaded;
    public boolean loadFinished;
    private final Runnable loadTimer = () -> loadTimeout = true;

    public static boolean isLoadTimeout(CommonWebViewActivity activity) {
        return activity.loadTimeout;
    }

    // a load that outlasted its timer still ends here; the flag is cleared for the next load
    public static void handleLoadTimeout(CommonWebViewActivity activity) {
        activity.loadTimeout = false;
        Log.w("CommonWebViewActivity", "page loaded after " + LOAD_TIMEOUT_MS + " ms");
    }

    public static void setPageLoaded(CommonWebViewActivity activity, boolean loaded) {
        activity.pageLoaded = loaded;
    }

    public static void cancelLoadTimer(CommonWebViewActivity activity) {
        activity.handler.removeCallbacks(activity.loadTimer);
    }

    public void hideLoadingPage() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // the loaded page's title becomes the screen's
    public static void onPageReady(CommonWebViewActivity activity) {
        String title = activity.webView.getTitle();
        if (title != null && !title.isEmpty()) {
            activity.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(loadTimer);
        super.onDestroy();
    }
}
