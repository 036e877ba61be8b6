/*
 * Contract for a bitmap store: put bitmaps in, get them by width, height and config, clear it, or
 * trim it by a level.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapStore {
    void clear();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimToSize(int level);
}
