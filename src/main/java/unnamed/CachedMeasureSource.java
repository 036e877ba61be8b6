package unnamed;

/**
 * Forwarding proxy that caches the start and end values of the wrapped proxy
 * and carries its own {@link ItemSource}.
 */
public final class CachedMeasureSource extends ForwardingImageProxy {

    /**
     * Field initializers run after super(original), so these capture the inherited start and end
     * once, at construction.
     */
    public final int cachedStart = super.getStart();
    public final int cachedEnd = super.getEnd();
    public final ItemSource source;

    /**
     * Constructor for a measured [ImageProxy].
     *
     * @param original underlying image proxy.
     * @param source the source returned by {@link #getSource()}.
     */
    public CachedMeasureSource(ImageProxy original, ItemSource source) {
        super(original);
        this.source = source;
    }

    /**
     * Returns the captured value, not a fresh inherited read.
     */
    @Override
    public final synchronized int getStart() {
        return cachedStart;
    }

    @Override
    public final synchronized int getEnd() {
        return cachedEnd;
    }

    @Override
    public final ItemSource getSource() {
        return source;
    }

}
