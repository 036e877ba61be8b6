/*
 * Adapts a model to a resource in one of two modes set by the constructor. Mode 0 defers to a
 * wrapped decoder and wraps its result with Resources in a BitmapResource. Mode 1 accepts
 * android.resource URIs, decodes them to a drawable and converts that to a bitmap through a
 * BitmapPool.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceModelLoader implements ResourceDecoder2 {

    public final int kind;

    /**
     * Holds Resources in mode 0 and a BitmapPool in mode 1; the casts in decode rely on kind
     * matching the constructor used.
     */
    public final Object source;
    public final ResourceDecoder2 loader;

    public ResourceModelLoader(Resources resources, ResourceDecoder2 loader) {
        this.kind = 0;
        this.source = resources;
        this.loader = loader;
    }

    public ResourceModelLoader(DrawableUriDecoder loader, BitmapPool pool) {
        this.kind = 1;
        this.loader = loader;
        this.source = pool;
    }

    @Override
    public final boolean handles(Object model, CacheOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return this.loader.handles(model, options);
            default:
                // Mode 1 expects a Uri model and accepts it by scheme alone.
                Uri uri = (Uri) model;
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
        }
    }

    @Override
    public final Resource decode(Object model, int outWidth, int outHeight, CacheOptions options) throws IOException {
        int kind = this.kind;
        Object source = this.source;
        ResourceDecoder2 loader = this.loader;
        switch (kind) {
            case 0:
                Resource resource = loader.decode(model, outWidth, outHeight, options);
                // A null result from the wrapped decoder is passed on as null rather than wrapped.
                return resource != null ? new BitmapResource((Resources) source, resource) : null;
            default:
                Uri uri = (Uri) model;
                Resource drawableResource = ((DrawableUriDecoder) loader).decodeUri(uri, options);
                if (drawableResource != null) {
                    Drawable drawable = (Drawable) ((DrawableResource) drawableResource).get();
                    // The drawable is converted to a bitmap at the requested outWidth by outHeight
                    // using the pool.
                    return DrawableBitmapConverter.convert((BitmapPool) source, drawable, outWidth, outHeight);
                }
                return null;
        }
    }
}
