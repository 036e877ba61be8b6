/*
 * TaggedTrace subclass whose four overrides all do nothing, so callers can hold a trace object
 * that records nothing; UNUSED is a shared instance of it.
 */
package unnamed;

/**
 * No-op implementation of {@link TaggedTrace}.
 */
public final class NoopTrace extends TaggedTrace {
    /**
     * Shared no-op instance.
     */
    public static final NoopTrace UNUSED = new NoopTrace("unusedTag");

    public NoopTrace(String tag) {
        super(tag);
    }

    @Override
    public final void start2() {

    }

    @Override
    public final void begin(final long frameStartNs) {

    }

    @Override
    public final void close() {

    }

    @Override
    public final void recordSince(final long startTimestampNs) {
    }
}
