/*
 * One decoder class that covers three input kinds, chosen by the kind field: 0 takes a ByteBuffer,
 * 1 takes a ParcelFileDescriptor, and any other value takes a FrameBitmapSource. The source field
 * holds what each kind needs: an instance of Glide's com.bumptech.glide.load.resource.bitmap.a for
 * kinds 0 and 1, and a BitmapReusePool otherwise. Kind and source must agree at construction,
 * because both methods cast the input and source by kind and throw ClassCastException on a
 * mismatch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapSourceDecoder implements ResourceDecoder2 {
    public final int kind;
    public final Object source;

    public BitmapSourceDecoder(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean handles(Object obj, CacheOptions cacheOptions) {
        switch (this.kind) {
            // Kind 0 and the default kind accept every input of the right type, so handles() only
            // filters file descriptors.
            case 0:
                ByteBuffer source = (ByteBuffer) obj;
                return true;
            case 1:
                ParcelFileDescriptor source2 = (ParcelFileDescriptor) obj;
                // Apart from the size rule, the whole result is false when the build fingerprint
                // equals "robolectric", whatever the manufacturer. A 600 MB file on a device from
                // any manufacturer not listed passes.
                String str = Build.MANUFACTURER;
                // Files over 512 MB are not handled on HUAWEI/HONOR devices
                return (!"HUAWEI".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str)
                        || source2.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            default:
                FrameBitmapSource source3 = (FrameBitmapSource) obj;
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, CacheOptions cacheOptions) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                com.bumptech.glide.load.resource.bitmap.a bitmapDecoder = (com.bumptech.glide.load.resource.bitmap.a) this.source;
                // Kinds 0 and 1 differ only in the wrapper built around the input. Both then go
                // through the same a call on the shared source object, with the requested size,
                // the options and the static k value.
                return bitmapDecoder.a(new com.bumptech.glide.load.resource.bitmap.b.a(byteBuffer, bitmapDecoder.d, bitmapDecoder.c), width, height, cacheOptions, com.bumptech.glide.load.resource.bitmap.a.k);
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                com.bumptech.glide.load.resource.bitmap.a bitmapDecoder2 = (com.bumptech.glide.load.resource.bitmap.a) this.source;
                return bitmapDecoder2.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, bitmapDecoder2.d, bitmapDecoder2.c), width, height, cacheOptions, com.bumptech.glide.load.resource.bitmap.a.k);
            default:
                BitmapReusePool bitmapPool = (BitmapReusePool) this.source;
                Bitmap bitmap = ((FrameBitmapSource) obj).getBitmap();
                // Nothing is decoded for this kind: the frame's existing bitmap is wrapped with
                // the pool through BitmapResourceHolder.obtain.
                return BitmapResourceHolder.obtain(bitmapPool, bitmap);
        }
    }
}
