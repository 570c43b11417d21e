/*
 * Closes the given Closeable. A null argument does nothing, and an IOException from close is
 * swallowed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
