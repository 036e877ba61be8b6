/*
 * Base for Glide bitmap transformations. transform validates the requested size and resolves
 * Target.SIZE_ORIGINAL to the source bitmap's own dimension. It then passes the bitmap and Glide's
 * shared BitmapPool to the subclass's transformBitmap and wraps the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Rejected sizes fail with IllegalArgumentException before the resource is read.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL. For example, a 300x200 source with outWidth
        // MIN_VALUE and outHeight 100 hands 300 and 100 to transformBitmap.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // If the subclass returns the input bitmap, the caller's own resource is returned; any new
        // bitmap is wrapped in a pool-backed BitmapResource.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    public abstract Bitmap transformBitmap(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight
    );
}
