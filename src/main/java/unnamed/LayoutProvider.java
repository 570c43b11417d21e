/*
 * Supplies the ViewGroup that an implementer lays out; the result must not be null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutProvider {
    /**
     * 获取Layout
     */
    @NonNull
    ViewGroup getLayout();
}
