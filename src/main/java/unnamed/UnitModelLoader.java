/*
 * A model loader that treats the model itself as the loaded data. Its fetcher hands the stored
 * model straight to the callback on the calling thread and reports it as local data. The fetcher
 * opens nothing, so cleanup and cancel have no work to do.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.signature.ObjectKey;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull RequestOptions2 options) {
        // The cache key is built from the model, so two equal models share a key.
        return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
    }

    @Override
    public boolean canHandle(@NonNull Model model) {
        // Every model is accepted.
        return true;
    }

    public static class UnitFetcher<Model> implements DataFetcher<Model> {
        public final Model resource;

        public UnitFetcher(Model resource) {
            this.resource = resource;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            callback.onDataReady(resource);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, which may be a subclass of Model.
            return (Class<Model>) resource.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
