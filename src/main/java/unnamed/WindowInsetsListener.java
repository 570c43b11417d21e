/*
 * Insets listener that, when the handler in owner.handlerRef is present and its shouldConsume
 * returns true, consumes the system window insets and any display cutout; otherwise it returns the
 * insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final InsetsOwner owner;

    public WindowInsetsListener(InsetsOwner owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (owner.handlerRef.get() != null && owner.handlerRef.get().shouldConsume(insets)) {
            // 消费掉insets
            insets = insets.consumeSystemWindowInsets();
            // The cutout is read from the already consumed insets; null means there is no cutout
            // to consume.
            if (insets.getDisplayCutout() != null) {
                insets = insets.consumeDisplayCutout();
            }
        }
        return insets;
    }
}
