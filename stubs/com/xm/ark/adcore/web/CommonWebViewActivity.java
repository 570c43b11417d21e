package com.xm.ark.adcore.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.support.R;

/**
 * Stand-in for the maker's SDK web page: a screen holding its web view (R.id.swipe_target), which
 * loads the address the page was started with.
 */
public class CommonWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObservableWebView webView = new ObservableWebView(this);
        webView.setId(R.id.swipe_target);
        setContentView(webView);
        Uri data = getIntent().getData();
        if (data != null) {
            webView.loadUrl(data.toString());
        }
    }
}
