package unnamed;

/**
 * Seek-time conversion of the binary-search seekers (ExoPlayer's
 * BinarySearchSeeker.SeekTimestampConverter, which the served library keeps protected).
 */
public final class TimeMapping {
    private TimeMapping() {
    }

    /** Converts a seek time in microseconds to the position unit the seeker searches in. */
    public interface TimeMapper {
        long mapTime(long timeUs);
    }
}
