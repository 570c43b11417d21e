/*
 * Reacts to layout changes of the observed view by reporting its height to page script through the
 * WebView. It also passes the same URL to the analytics helper. payload is shared and mutated in
 * place, so repeated reports write into one object. Once the owning web interface is flagged as
 * destroyed, every callback returns without acting.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface$HeightReportTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 布局变化后把高度（dip）写入payload并通过WebView上报
 * container的Tag中存放当前Listener，上报完成后将其从Listener列表中移除
 */
public class WebHeightReporter implements View.OnLayoutChangeListener {
    public final SceneSdkBaseWebInterface$HeightReportTask sceneInterface;
    public final int reportFlag;
    public final JSONObject payload;
    public final String label;
    public final WebView webView;
    public final ViewGroup container;

    public WebHeightReporter(SceneSdkBaseWebInterface$HeightReportTask sceneInterface, int reportFlag, JSONObject payload, String label, WebView webView, ViewGroup container) {
        this.sceneInterface = sceneInterface;
        this.reportFlag = reportFlag;
        this.payload = payload;
        this.label = label;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The destroyed flag is checked first, so a layout pass after teardown never touches the
        // WebView.
        if (sceneInterface.this$0.isDestory) {
            // 恒为假
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        int height = v.getHeight();
        // When height is 50 px or less, or reportFlag is not positive, both the report and the
        // detach are skipped. The listener then stays registered and tries again on the next
        // layout change.
        if (reportFlag > 0 && height > 50) {

            try {
                // The height is converted from pixels to dip and overwrites any earlier value
                // under the same key.
                payload.put(SafeDecrypt.decrypt(""), PxUtils.px2dip(height));
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                if (webView != null) {
                    String url = SafeDecrypt.decrypt("") + payload.toString() + SafeDecrypt.decrypt("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Detaching still happens if the JSON put failed. It removes whichever listener the
            // tag holds, which need not be this instance, and clearing the tag prevents a second
            // removal.
            Object oneTag = container.getTag();
            if (oneTag instanceof View.OnLayoutChangeListener) {
                container.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oneTag);
                container.setTag(null);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
