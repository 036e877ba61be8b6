/*
 * Track selection over a group and its track indices that keeps an adaptation config. It also has
 * a static helper that fills, for each row, a pair of a total and a start time.
 */
package unnamed;

public final class j4 extends TrackSelectionBase {
    public final AdaptationConfig config;

    public static final class AdaptationConfig {
        public AdaptationConfig() {
        }
    }

    public j4(MediaTrackGroup group, int[] tracks, AdaptationConfig config) {
        super(group, tracks);
        this.config = config;
    }

    /**
     * For column j, writes each row's start time, chosen by that row's size index, into slot 1. It
     * then writes the sum of those times into slot 0 of every row, so times 10 and 20 give [30,
     * 10] and [30, 20].
     */
    public static void distributeValues(long[][][] output, int j, long[][] mediaStartTimes, int[] sizeIndex) {
        long sum = 0;
        for (int k = 0; k < output.length; k++) {
            long[] value = output[k][j];
            long j2 = mediaStartTimes[k][sizeIndex[k]];
            value[1] = j2;
            sum += j2;
        }
        for (int k2 = 0; k2 < output.length; k2++) {
            output[k2][j][0] = sum;
        }
    }

    public static final class TrackInfo {
    }
}
