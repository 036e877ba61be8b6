/*
 * Wraps a Bitmap that is already decoded as a Resource. handles accepts every source, and decode
 * casts the source to Bitmap and ignores the width, height and options it receives.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder2 {

    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override // unnamed.Resource
        public final int getSize() {
            // The size is computed by BitmapSizer on each call, not stored.
            return BitmapSizer.sizeOf(this.bitmap);
        }

        @Override // unnamed.Resource
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // unnamed.Resource
        public final Object get() {
            return this.bitmap;
        }

        /**
         * recycle does nothing, so the wrapped Bitmap is left as it was.
         */
        @Override // unnamed.Resource
        public final void recycle() {
        }
    }

    @Override // unnamed.ResourceDecoder2
    public final boolean handles(Object source, CacheOptions options) {
        return true;
    }

    @Override // unnamed.ResourceDecoder2
    public final Resource decode(Object source, int width, int height, CacheOptions options) {
        // Because handles accepts everything, a source that is not a Bitmap fails here with
        // ClassCastException.
        return new BitmapResource((Bitmap) source);
    }
}
