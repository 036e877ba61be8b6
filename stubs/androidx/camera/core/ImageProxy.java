// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

/** One camera frame handed to an analyzer; close() gives it back to the camera. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Rect getCropRect();

    void setCropRect(Rect rect);

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    /** The underlying media image, or null when the frame has none. */
    Image getImage();
}
