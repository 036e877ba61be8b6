package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * The app's merged copy of CameraX's image reader proxy: a source of camera images that tells a
 * listener on an executor when an image is ready.
 */
public interface ImageReader2 {
    Surface getSurface();

    int getMaxImages();

    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();

    void close();

    /** Told when the reader has an image ready. */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReader2 reader);
    }
}
