/*
 * Glide model loader for MediaStore video URIs. handles accepts a URI only when ListUtils2 reports
 * it as a MediaStore URI and one of its path segments is exactly "video". buildLoadData can return
 * load data only for small, fully known sizes when the VideoDecoder.d option is -1. The nested
 * Factory builds a loader from the context it holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Only the application context is stored, not the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return ListUtils2.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, CacheOptions options) {
        Uri uri = (Uri) obj;
        // Both sizes must be known, meaning not Integer.MIN_VALUE, and fit within 512 by 384. For
        // example, 512 by 384 continues, while 513 by 100 or an unknown width returns null.
        if ((i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384)) {
            Long l = options.getValue(VideoDecoder.d);
            // Continues only when the option is set to exactly -1. A missing option or any other
            // value returns null.
            if (l == null || l.longValue() != -1) {
                return null;
            }
            ObjectKey key = new ObjectKey(uri);
            Object projection = ((ThumbnailFetcher.ContentResolverHolder) null).projection;
            ThumbnailFetcher.ContentResolverHolder query = new ThumbnailFetcher.ContentResolverHolder(this.appContext.getContentResolver());
            return new ModelLoader.LoadData<>(key, ThumbnailFetcher.buildVideoFetcher(this.appContext, uri, query));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            // Each build call creates a new loader from the stored context.
            return new VideoUriLoader(this.context);
        }
    }
}
