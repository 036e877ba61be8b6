package unnamed;

public abstract class AbstractOutputBuffer extends Buffer3 {
    public int skippedOutputBufferCount;
    public long timeUs;

    public abstract void release();

    /**
     * Typed on the concrete buffer subclass, so listeners receive it without casting.
     */
    public interface Listener<S extends AbstractOutputBuffer> {
        void onBuffer(S s);
    }
}
