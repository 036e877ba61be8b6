/*
 * Holds a single ParsableByteArray created with a ten-byte buffer.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
public final class ImageCacheHolder {

    public final ParsableByteArray cache;

    public ImageCacheHolder() {
        this.cache = new ParsableByteArray(10);
    }
}
