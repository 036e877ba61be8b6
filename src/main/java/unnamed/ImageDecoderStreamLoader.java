/*
 * Decodes an InputStream into a bitmap resource with the platform ImageDecoder. decode first reads
 * the whole stream into a ByteBuffer, wraps it as an ImageDecoder.Source, and hands it with the
 * target size and options to BitmapImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderStreamLoader implements ResourceDecoder2 {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public final boolean handles(Object obj, CacheOptions cacheOptions) {
        InputStream inputStream = (InputStream) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, CacheOptions options) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.readStream((InputStream) obj));
        return this.decoder.decodeSource(createSource, i, i2, options);
    }
}
