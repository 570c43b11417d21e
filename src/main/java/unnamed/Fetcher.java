package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Fetcher<T> {

    interface Factory<T> {
        /**
         * Creates a {@link Fetcher} for the given input.
         */
        @NonNull
        Fetcher<T> create(@NonNull T input);

        /**
         * Returns the data class handled by this factory.
         */
        @NonNull
        Class<T> getType();
    }

    @NonNull
    T load() throws IOException;

    void cancel();

}
