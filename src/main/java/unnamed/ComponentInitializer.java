/*
 * Contract for setting up a component from a Context and a LayoutProvider.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentInitializer {
    void initialize(@NonNull Context context, @NonNull LayoutProvider provider);
}
