/*
 * Compresses a decoded Bitmap resource into a JPEG byte-array resource at quality 100, then
 * releases the bitmap resource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, CacheOptions cacheOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // The resource is recycled only after compress has written the pixels into the stream.
        // Reordering these steps would compress a released bitmap.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
