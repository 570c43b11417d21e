package unnamed;

import android.view.WindowInsets;

import java.lang.ref.WeakReference;

// a view's window insets go to the handler it holds, which says whether they are used up
public class InsetsOwner {
    public WeakReference<InsetsHandler> handlerRef = new WeakReference<>(null);

    public interface InsetsHandler {
        boolean shouldConsume(WindowInsets insets);
    }
}
