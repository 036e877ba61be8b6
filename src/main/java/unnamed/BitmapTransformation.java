package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ResourceTransformation<Bitmap> {
    @Override
    public final ResourceHandle<Bitmap> transform(Context context, ResourceHandle<Bitmap> resource, int outWidth, int outHeight) {
        // For rejected sizes, the failure is reported and null is returned without reading the
        // resource.
        if (!BitmapSizer.isValidDimensions(outWidth, outHeight)) {
            Failures.invalidArgument(StringConcat.concat(outWidth,
                    "Cannot apply transformation on width: ", outHeight, " or height: ",
                    " less than or equal to zero and not Target.SIZE_ORIGINAL"));
            return null;
        }
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE keeps the source size: an 800x600 bitmap with MIN_VALUE for both sizes
        // is transformed at 800x600.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

        final ResourceHandle<Bitmap> result;
        // An unchanged bitmap keeps the caller's handle. Only a new bitmap gets a new handle tied
        // to the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(bitmapPool, transformed);
        }
        return result;
    }

    public abstract Bitmap transformBitmap(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight
    );
}
