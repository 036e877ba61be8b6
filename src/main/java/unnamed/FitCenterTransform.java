/*
 * Bitmap transformation that hands the pool, source bitmap and target size to
 * CenterCropTransform.fitCenter. Every instance behaves the same, so equality goes by type alone,
 * the hash is a constant, and the disk cache key receives only the class's fixed id bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CharsetConstants.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return CenterCropTransform.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }
}
