/*
 * Supplies an rk value: the one given at construction, or a fresh rk when that was null.
 */
package unnamed;

import androidx.annotation.NonNull;

public class DefaultValueFactory implements dd.o00Ooo0O {

    public final rk defaultValue;

    /**
     * The owner argument is not kept.
     */
    public DefaultValueFactory(ed owner, rk defaultValue) {
        this.defaultValue = defaultValue;
    }

    @NonNull
    @Override
    public rk build() {
        // With a null default, each build call returns a new, separate instance.
        if (defaultValue == null) {
            return new rk();
        }
        return defaultValue;
    }
}
