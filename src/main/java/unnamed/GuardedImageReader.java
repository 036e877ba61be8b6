package unnamed;

/**
 * A consumer of camera images whose work runs while holding its lock (as ImageBufferHandler's
 * image-available branch calls it).
 */
public abstract class GuardedImageReader {
    /** Held by the caller around onImagesReady. */
    public final Object lock = new Object();

    /** Takes in the images that reader has ready. */
    public abstract void onImagesReady(ImageReader2 reader);
}
