package unnamed;

/**
 * Weighted samples of a sliding window (the shape of ExoPlayer's SlidingPercentile samples, whose
 * class is not public); SortComparator kinds 11 and 12 order samples by index and by value.
 */
public final class SampleWindow {
    public static final class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
