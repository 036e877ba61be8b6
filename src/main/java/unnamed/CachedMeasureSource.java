package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * Forwarding proxy that caches the width and height of the wrapped proxy
 * and carries its own {@link ImageInfo}.
 */
public final class CachedMeasureSource extends ForwardingImageProxy {

    /**
     * Field initializers run after super(original), so these capture the inherited width and height
     * once, at construction.
     */
    public final int cachedStart = super.getWidth();
    public final int cachedEnd = super.getHeight();
    public final ImageInfo source;

    /**
     * Constructor for a measured [ImageProxy].
     *
     * @param original underlying image proxy.
     * @param source the image info returned by {@link #getImageInfo()}.
     */
    public CachedMeasureSource(ImageProxy original, ImageInfo source) {
        super(original);
        this.source = source;
    }

    /**
     * Returns the captured value, not a fresh inherited read.
     */
    @Override
    public final synchronized int getWidth() {
        return cachedStart;
    }

    @Override
    public final synchronized int getHeight() {
        return cachedEnd;
    }

    @Override
    public final ImageInfo getImageInfo() {
        return source;
    }

}
