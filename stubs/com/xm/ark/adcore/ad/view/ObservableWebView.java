package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import wendu.dsbridge.DWebView;

/**
 * Stand-in for the maker's SDK web view: the DSBridge web view its web pages show, with the
 * listener a tap on it is reported to.
 */
public class ObservableWebView extends DWebView {
    public View.OnClickListener clickListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
