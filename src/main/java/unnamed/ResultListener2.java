/*
 * Callback interface that receives a non-null LayoutProvider result through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener2 {
    void onResult(@NonNull LayoutProvider request);
}
