/*
 * Writes one piece of data into a file under the given options, answering with a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface BaseEncoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull RequestOptions2 options);
}
