/*
 * Holds the shared state for an extractor that seeks within its input. Subclasses supply
 * readStartPosition and searchSeekPosition, while reset and setTimestamp manage seek progress.
 */
package unnamed;


import com.google.android.exoplayer2.extractor.ExtractorInput;
public abstract class SeekingExtractor {
    public FrameSink extractorOutput;
    public long nextSeekPosition;
    public long seekStartPosition;
    public long seekEndPosition;
    public SeekMap seekMap;
    public boolean isSeeking;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    public int seekState;
    public long timestampUs;
    public boolean seekFinished;
    public ViewCallbacks trackOutput;
    public int pendingState;
    public SeekOperation seekOperation;

    public abstract long readStartPosition(ByteCursor input);

    public abstract boolean searchSeekPosition(ByteCursor input, long nextSeekPosition, SeekOperation seekOperation);

    public void setTimestamp(long timestamp) {
        timestampUs = timestamp;
    }

    public void reset(boolean v) {
        // true starts a fresh seek with a new SeekOperation, end position 0 and state 0, while
        // false only sets state 1. Both clear the next position to -1 and the timestamp to 0.
        if (v) {
            seekOperation = new SeekOperation();
            seekEndPosition = 0L;
            seekState = 0;
        } else {
            seekState = 1;
        }
        nextSeekPosition = -1L;
        timestampUs = 0L;
    }

    public static final class UnseekableSeekMap implements SeekMap {
        @Override
        public final SeekMap2 getSeekPoints() {
            // The value is Long.MIN_VALUE + 1, which ExoPlayer uses as its unset-time marker.
            return new SeekMap2.Fixed(-9223372036854775807L);
        }

        @Override
        public final long getPosition(ExtractorInput reader) {
            // Returns -1 for every input, so no seek position is ever offered.
            return -1;
        }

        @Override
        public void setStartTimeUs(long time) {
        }
    }

    public static final class SeekOperation {
        public Format2 format;
        public DataSpec.Holder dataSpec;
    }

}
