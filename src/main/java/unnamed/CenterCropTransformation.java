/*
 * Bitmap transformation that delegates cropping to CenterCropTransform.centerCrop with the
 * requested width and height.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation
{
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CharsetConstants.UNDEFINED);

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool,
                                        Bitmap bitmap,
                                        int width,
                                        int height) {
        return CenterCropTransform.centerCrop(bitmapPool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        // Holds no state, so any two instances are interchangeable and the constant hash keeps
        // equals and hashCode consistent.
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance writes the same identifier bytes, so cached results of this crop share
        // one key part.
        messageDigest.update(ID_BYTES);
    }
}
