/*
 * Binary-search seeker for transport streams. The nested TsSeeker peeks up to maxRead bytes at the
 * current input position, walks them in 188-byte packets found by their sync byte, and reads a
 * timestamp for its trackId from each through ActivityUtil.readPcr. Adjusted timestamps are
 * compared with the target to report whether the target lies before this window, at a packet close
 * enough to seek to, or beyond the window. The outer class only passes its arguments to
 * BinarySearchSeeker.
 */
package unnamed;



import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
public final class TsSeekMap extends BinarySearchSeeker {
    public TsSeekMap(BinarySearchSeeker.PositionMapper positionMapper, BinarySearchSeeker.SeekTimestampReader tsSeeker, long durationUs, long start, long end, long minPosition, long maxPosition, int flags) {
        super(positionMapper, tsSeeker, durationUs, start, end, minPosition, maxPosition, flags);
    }

    /**
     * Reads timestamps from transport stream {@link DataReader}s.
     */
    public static final class TsSeeker implements BinarySearchSeeker.SeekTimestampReader {

        public final int trackId;
        public final TimestampAdjuster pid;
        public final int maxRead;
        /**
         * Reused across searches: reset sizes it for each read, and release swaps in an empty
         * array.
         */
        public final ParsableByteArray buffer;

        /**
         * @param trackId The packet ID whose timestamps are read.
         * @param pid     Adjusts the timestamps that are read.
         * @param maxRead The maximum number of bytes read per search.
         */
        public TsSeeker(int trackId, TimestampAdjuster pid, int maxRead) {
            this.trackId = trackId;
            this.pid = pid;
            this.maxRead = maxRead;
            buffer = new ParsableByteArray(1, false);
        }

        @Override
        public BinarySearchSeeker.SearchResult readTimestamp(ExtractorInput input, long targetTimestamp) {
            long inputPosition = input.getPosition();
            // Never reads past the end of the input; for example, maxRead 112800 with 5000 bytes
            // left reads 5000.
            int usefulReadLength = (int) Math.min(maxRead, input.getLength() - inputPosition);
            buffer.reset(usefulReadLength);
            // peekFully leaves the read position unchanged, so buffer offsets are added to
            // inputPosition to give absolute positions.
            input.peekFully(/* offset= */ 0, usefulReadLength, buffer.data);

            int targetLimit = buffer.limit;
            // Ends as the offset just past the last full packet scanned.
            long lastPacketEnd = -1L;
            long resultPosition = -1L;
            // -9223372036854775807 marks "no timestamp seen yet". resultPosition holds the buffer
            // offset of the latest packet whose timestamp fell short of the target.
            long resultTimestamp = -9223372036854775807L;
            // Each TS packet is 188 bytes long
            while (buffer.bytesLeft() >= 188) {
                byte[] data = buffer.data;
                int targetPosition = buffer.position;
                // Find the next TS sync byte (0x47).
                int syncBytePosition = targetPosition;
                // Bytes before a sync byte are skipped, so scanning recovers on misaligned data.
                while (syncBytePosition < targetLimit && data[syncBytePosition] != 71) {
                    syncBytePosition++;
                }
                int tsPacketLimitPosition = syncBytePosition + 188;
                // A packet that would run past the bytes read ends the scan rather than being
                // parsed partly.
                if (tsPacketLimitPosition > targetLimit) {
                    break;
                }
                long rawTimestamp =
                        ActivityUtil.readPcr(buffer, syncBytePosition, trackId);
                // Packets with no timestamp for trackId are skipped but still advance the
                // position.
                if (rawTimestamp != -9223372036854775807L) {
                    long timestamp = pid.adjustTimestamp(rawTimestamp);
                    if (timestamp > targetTimestamp) {
                        if (resultTimestamp == -9223372036854775807L) {
                            // Even the first timestamp passes the target, so the target lies
                            // before this window: type -1 carries that timestamp and the window
                            // start.
                            return new BinarySearchSeeker.SearchResult(/* type= */ -1, timestamp, inputPosition);
                        }
                        // The target falls between the previous timestamp and this one, so type 0
                        // points at the previous packet's start.
                        return new BinarySearchSeeker.SearchResult(
                                /* type= */ 0, -9223372036854775807L, inputPosition + resultPosition);
                    }
                    // Close enough to the target, so seek to this packet.
                    if (timestamp + 100000 > targetTimestamp) {
                        // Example: timestamp 950000 with target 1000000 qualifies, since 1050000
                        // exceeds the target; 900000 does not, since 1000000 is not greater.
                        return new SearchResult(
                                /* type= */ 0, -9223372036854775807L, inputPosition + syncBytePosition);
                    }
                    // The latest timestamp still short of the target is kept for the results
                    // above.
                    resultPosition = syncBytePosition;
                    resultTimestamp = timestamp;
                }
                // The next scan step starts right after this packet.
                buffer.setPosition(tsPacketLimitPosition);
                lastPacketEnd = tsPacketLimitPosition;
            }
            // Every timestamp found was short of the target: type -2 carries the last one and the
            // end of the scanned data.
            if (resultTimestamp != -9223372036854775807L) {
                return new SearchResult(
                        /* type= */ -2, resultTimestamp, inputPosition + lastPacketEnd);
            }
            // No packet in the window carried a timestamp for trackId.
            return SearchResult.NO_TIMESTAMP_FOUND;
        }

        @Override
        public void release() {
            // Replaces the buffer's array with ByteUtil.EMPTY_BYTE_ARRAY so the array used for
            // searches is no longer held.
            buffer.resetData(ByteUtil.EMPTY_BYTE_ARRAY.length, ByteUtil.EMPTY_BYTE_ARRAY);
        }
    }
}
