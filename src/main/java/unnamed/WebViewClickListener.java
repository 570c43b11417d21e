package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.xm.ark.adcore.ad.view.ObservableWebView;

/**
 * Forwards a tap on the web view to its click listener. A touch that moved
 * more than a few times counts as a drag and is not reported as a click.
 */
public class WebViewClickListener implements View.OnTouchListener {
    public int moveCount;
    public final ObservableWebView webView;
    // 0 idle, 1 pressed, 2 moving after press, 3 not a click
    public int touchState = 0;

    public WebViewClickListener(ObservableWebView observableWebView) {
        this.webView = observableWebView;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    this.touchState = 3;
                } else {
                    this.moveCount++;
                    int i = this.touchState;
                    if (i == 1 || i == 2) {
                        this.touchState = 2;
                    } else {
                        this.touchState = 3;
                    }
                }
            } else if (this.touchState == 2 && this.moveCount > 5) {
                this.touchState = 0;
            } else {
                this.touchState = 0;
                ObservableWebView observableWebView = this.webView;
                View.OnClickListener onClickListener = observableWebView.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(observableWebView);
                }
            }
        } else {
            this.moveCount = 0;
            this.touchState = this.touchState == 0 ? 1 : 3;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }
}
