/*
 * Passes each changed value string from a ValueReference callback on to the wrapped LkView through
 * setValue.
 */
package unnamed;

import com.zk.adengine.lk_view.LkView;

public class LkViewCallbackAdapter implements ValueReference.Callback {

    public final LkView view;

    @Override
    public void onValueChanged(String str) {
        LkView lkView = this.view;
        int i = LkView.sharedFlag;
        lkView.setValue(str);
    }

    public LkViewCallbackAdapter(LkView lkView) {
        this.view = lkView;
    }
}
