/*
 * Registry of loader factories: append records model and data classes in order, and build makes a
 * loader from the first fitting entry. Both lock this instance, reentrantly, so a factory running
 * inside build can call back into the registry on the same thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MultiModelLoaderFactory {
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                                                  @NonNull RequestFactory<? extends Model, ? extends Data> factory) {
        entries.add(new Entry<>(modelClass, dataClass, factory));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        for (Entry<?, ?> entry : entries) {
            // Fits when the entry's model class equals or is a supertype of the requested one and
            // its data class equals or is a subtype; e.g. an (Object, String) entry serves
            // build(Integer.class, CharSequence.class).
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return (ModelLoader<Model, Data>) entry.factory.createRequest(this);
            }
        }
        // With no fit, even when nothing was appended, build throws instead of returning null.
        throw new IllegalStateException("No loader for model " + modelClass + " and data " + dataClass);
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final RequestFactory<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> modelClass, Class<Data> dataClass, RequestFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
