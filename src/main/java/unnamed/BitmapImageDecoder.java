/*
 * Decodes an ImageDecoder.Source into a Bitmap using the platform ImageDecoder, then wraps it as a
 * BitmapResource tied to this decoder's own bitmap pool. decode casts the source and delegates to
 * decodeSource. A SizedHeaderListener built from the requested size and options is passed into
 * decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} for decoding {@link Bitmap}s from {@link
 * ImageDecoder.Source}s.
 */
public final class BitmapImageDecoder implements ResourceDecoder {
  private static final String TAG = "BitmapImageDecoder";

  public final BitmapPool2 bitmapPool = new BitmapPool2();

  @Override
  public final boolean handles(Object source, DecodeOptions options) {
    Checks.checkNotNull(source);
    // Every non-null source is accepted. A null source goes to checkNotNull instead of making this
    // return false.
    return true;
  }

  @Override
  public final Resource decode(Object source, int requestedWidth, int requestedHeight,
      DecodeOptions options) throws IOException {
    // Throws ClassCastException if the source is not an ImageDecoder.Source.
    return decodeSource((ImageDecoder.Source) source, requestedWidth, requestedHeight, options);
  }

  public final BitmapResource decodeSource(ImageDecoder.Source source, int requestedWidth,
      int requestedHeight, DecodeOptions options) throws IOException {
    Bitmap bitmap = android.graphics.ImageDecoder.decodeBitmap(
        source, new SizedHeaderListener(requestedWidth, requestedHeight, options));
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      Log.v(
          TAG,
          "Decoded ["
              + bitmap.getWidth()
              + "x"
              + bitmap.getHeight()
              + "] for ["
              + requestedWidth
              + "x"
              + requestedHeight
              + "]");
    }
    return new BitmapResource(bitmapPool, bitmap);
  }
}
