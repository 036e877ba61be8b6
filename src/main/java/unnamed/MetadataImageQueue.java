package unnamed;

import android.util.LongSparseArray;

import androidx.camera.core.ImageProxy;

/**
 * A reader of camera images that waits for each image's capture metadata (CameraX's metadata image
 * reader, as ImageBufferHandler's image-available branch drains into it). Images wait in
 * pendingImages under their timestamp until matchImages pairs them with their metadata.
 */
public abstract class MetadataImageQueue {
    /** Guards closed and pendingImages. */
    public final Object lock = new Object();
    /** Set once the reader is closed; no image is taken in after that. */
    public boolean closed;
    /** Images not yet matched, keyed by their timestamp. */
    public final LongSparseArray<ImageProxy> pendingImages = new LongSparseArray<>();

    /** Pairs the pending images with the metadata received for the same timestamps. */
    public abstract void matchImages();
}
