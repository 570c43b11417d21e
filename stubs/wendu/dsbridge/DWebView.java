package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for DSBridge's web view: a WebView whose JavaScript interface object is registered
 * under one name with WebView's own bridge.
 */
public class DWebView extends WebView {
    public static final String INTERFACE_NAME = "_dsbridge";

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object) {
        super.addJavascriptInterface(object, INTERFACE_NAME);
    }
}
