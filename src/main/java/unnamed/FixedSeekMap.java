/*
 * SeekableMap that is never seekable and reports zero duration. The current position is read from
 * the public positionUs field, which nothing here sets.
 */
package unnamed;

/**
 * {@link SeekableMap} stub that reports a zero duration; seek operations are not supported.
 */
public final class FixedSeekMap implements SeekableMap {
    /**
     * Returned unchanged by getCurrentPositionUs; it holds 0 until assigned.
     */
    public long positionUs;

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }

    @Override
    public final SeekMap2.SeekPoints getSeekPoints(long timeUs) {
        SeekUtil.checkPosition(null, timeUs);
        throw null;
    }

    @Override
    public final long adjustSeekTimeUs(long positionUs) {
        SeekUtil.checkPosition(null, positionUs);
        throw null;
    }

    @Override
    public final long getCurrentPositionUs() {
        return positionUs;
    }

    public final boolean isAtSeekPoint(long positionUs) {
        throw null;
    }
}
