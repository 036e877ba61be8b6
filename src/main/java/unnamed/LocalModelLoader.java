/*
 * A Glide-style loader that uses a model directly as its own data. It accepts every model.
 * buildLoadData pairs a ModelKey for the model with a fetcher that hands the same object back. The
 * Factory ignores the registry and returns the single shared loader.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class LocalModelLoader<Model> implements DataLoader<Model, Model> {
    public static final LocalModelLoader<?> INSTANCE = new LocalModelLoader<>();

    public static final class Factory<Model> implements DataLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Override // unnamed.DataLoaderFactory
        public final DataLoader<Model, Model> build(LoaderRegistry loaderRegistry) {
            // The raw singleton is cast to this Model type. This works for any Model because the
            // loader keeps no per-type state.
            return (DataLoader<Model, Model>) LocalModelLoader.INSTANCE;
        }
    }

    public static final class LocalDataFetcher<Model> implements Fetcher<Model> {
        public final Model model;

        public LocalDataFetcher(Model model) {
            this.model = model;
        }

        @Override // unnamed.Fetcher
        public final void cancel() {
        }

        @Override // unnamed.Fetcher
        public final void cleanup() {
        }

        @Override // unnamed.Fetcher
        public final Class<Model> getDataClass() {
            // Returns the model's runtime class, so a subclass instance reports the subclass. A
            // null model throws a NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override // unnamed.Fetcher
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override // unnamed.Fetcher
        public final void loadData(Priority priority, Fetcher.Callback<? super Model> callback) {
            // Data is delivered at once on the calling thread, so there is nothing to cancel or
            // clean up. That is why the two methods above are empty.
            callback.onDataReady(this.model);
        }
    }

    @Override // unnamed.DataLoader
    public final boolean handles(Model model) {
        // Every model is accepted, whatever its type or value.
        return true;
    }

    @Override // unnamed.DataLoader
    public final DataLoader.LoadRequest<Model> buildLoadData(Model model, int i, int i2, CacheOptions cacheOptions) {
        // Width, height and cache options are not used. The key and the fetcher both wrap the same
        // model instance.
        return new DataLoader.LoadRequest<>(new ModelKey(model), new LocalDataFetcher(model));
    }
}
