/*
 * Lets Glide load a java.net.URL by delegating to the loader registered for UrlCacheKey. The
 * factory asks the registry for that loader, and each load wraps the URL in a UrlCacheKey, passing
 * the size and options through unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<UrlCacheKey, InputStream> loader;

    public static final class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new UrlStreamLoader(multiFactory.build(UrlCacheKey.class, InputStream.class));
        }
    }

    @Override
    public final LoadData<InputStream> buildLoadData(URL url, int width, int height, CacheOptions options) {
        return this.loader.buildLoadData(new UrlCacheKey(url), width, height, options);
    }

    @Override
    public final boolean handles(URL url) {
        // Accepts every URL; whether the load succeeds depends on the delegate.
        return true;
    }

    public UrlStreamLoader(ModelLoader<UrlCacheKey, InputStream> urlLoader) {
        this.loader = urlLoader;
    }
}
