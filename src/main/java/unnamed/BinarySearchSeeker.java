/*
 * Seeks by bisection. startSeek creates a SearchState for a target time, and each search call
 * narrows that state's byte bounds using timestamps read by the SeekTimestampReader. A call either
 * stores the next jump in a TimeHolder and returns 1, or skips forward in place when the estimate
 * is at most 256 KiB ahead. When the bounds fall within minSearchSize, or a timestamp settles the
 * search, the state is dropped, the reader released and a final position requested. SearchSeekMap
 * makes first estimates with the same interpolation.
 */
package unnamed;


import com.google.android.exoplayer2.extractor.ExtractorInput;
/**
 * Seeks within an input by a binary search over timestamps.
 */
public abstract class BinarySearchSeeker {
    /**
     * Reads timestamps during search and is released whenever a search ends.
     */
    public final SeekTimestampReader seekStrategy;
    /**
     * Once the byte bounds are this close, the search stops at the lower bound.
     */
    public final int minSearchSize;
    public final SearchSeekMap seekMap;
    /**
     * Null between searches; search requires startSeek to have set it first.
     */
    public SearchState currentSearch;

    public BinarySearchSeeker(
            PositionMapper positionMapper,
            SeekTimestampReader seekTimestampReader,
            long minPosition,
            long maxPosition,
            long endPosition,
            long minTimeUs,
            long maxTimeUs,
            int minSearchSize) {
        this.seekStrategy = seekTimestampReader;
        this.minSearchSize = minSearchSize;
        // The constructor's arguments land in SearchSeekMap fields with different names:
        // minPosition becomes firstPosition, maxPosition becomes lastPosition and endPosition
        // becomes minPosition.
        this.seekMap =
                new SearchSeekMap(positionMapper, minPosition, maxPosition, endPosition, minTimeUs, maxTimeUs);
    }

    /**
     * Returns the given time unchanged.
     */
    public static final class IdentityMapper implements PositionMapper {
        @Override
        public long mapTime(long timeUs) {
            return timeUs;
        }
    }

    /**
     * {@link SeekMap} implementation that estimates positions by interpolation.
     */
    public static final class SearchSeekMap implements SeekMap {

        public final PositionMapper timeProvider;
        public final long firstPosition;
        public final long lastPosition;
        public final long minPosition;
        public final long minTimeUs;
        public final long maxTimeUs;

        public SearchSeekMap(
                PositionMapper timeProvider,
                long firstPosition,
                long lastPosition,
                long minPosition,
                long minTimeUs,
                long maxTimeUs) {
            this.timeProvider = timeProvider;
            this.firstPosition = firstPosition;
            this.lastPosition = lastPosition;
            this.minPosition = minPosition;
            this.minTimeUs = minTimeUs;
            this.maxTimeUs = maxTimeUs;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            // The mapped time is interpolated with a lower time of 0 and lastPosition as the upper
            // time. minPosition and minTimeUs serve as the position bounds, and maxTimeUs is the
            // amount subtracted.
            long positionEstimate =
                    SearchState.interpolatePosition(
                            timeProvider.mapTime(timeUs),
                            /* minTimeUs= */ 0,
                            lastPosition,
                            minPosition,
                            minTimeUs,
                            maxTimeUs);
            SeekPoint seekPoint = new SeekPoint(timeUs, positionEstimate);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        @Override
        public long getDurationUs() {
            return firstPosition;
        }
    }

    /**
     * Represents the state of the current search operation.
     */
    public static final class SearchState {

        public final long targetTimeUs;
        public final long startPosition;
        public long lowerBoundTimeUs;
        public long upperBoundTimeUs;
        public long lowerBoundPosition;
        public long upperBoundPosition;
        public final long endPosition;
        /**
         * The next position to try, recomputed from the current bounds after each timestamp is
         * read.
         */
        public long estimatedPosition;

        public SearchState(
                long targetTimeUs,
                long startPosition,
                long upperBoundTimeUs,
                long lowerBoundPosition,
                long upperBoundPosition,
                long endPosition) {
            this.targetTimeUs = targetTimeUs;
            this.startPosition = startPosition;
            this.lowerBoundTimeUs = 0L;
            this.upperBoundTimeUs = upperBoundTimeUs;
            this.lowerBoundPosition = lowerBoundPosition;
            this.upperBoundPosition = upperBoundPosition;
            this.endPosition = endPosition;
            // The first estimate treats startPosition as the time to find.
            estimatedPosition =
                    interpolatePosition(
                            startPosition,
                            /* minTimeUs= */ 0L,
                            upperBoundTimeUs,
                            lowerBoundPosition,
                            upperBoundPosition,
                            endPosition);
        }

        /**
         * Interpolates a byte position for a time between two time/position pairs, then moves it
         * earlier by one twentieth of the jump and by approximateDurationUs. Example: time 500
         * between times 0 and 1000 and positions 0 and 10000, with 0 subtracted, gives 500 × 10 =
         * 5000, minus 250 = 4750, kept between 0 and 9999.
         */
        public static long interpolatePosition(
                long time,
                long minTimeUs,
                long maxTimeUs,
                long minPosition,
                long maxPosition,
                long approximateDurationUs) {
            // If either the positions or the times are less than two apart, there is nothing to
            // interpolate, so minPosition is returned.
            if (minPosition + 1 < maxPosition && minTimeUs + 1 < maxTimeUs) {
                long extrapolatePosition = (long)
                        ((time - minTimeUs)
                                * ((float) (maxPosition - minPosition)
                                / (maxTimeUs - minTimeUs)));
                return ByteUtil.constrainValue(
                        extrapolatePosition + minPosition - approximateDurationUs - (extrapolatePosition / 20),
                        minPosition,
                        maxPosition - 1);
            }
            return minPosition;
        }
    }

    /**
     * Maps a time to the value that is searched for.
     */
    public interface PositionMapper {
        long mapTime(long timeUs);
    }

    /**
     * Timestamp searcher.
     */
    public interface SeekTimestampReader {
        /**
         * Reads the next timestamp at the current input position.
         *
         * @param input The input to read from.
         * @param initialPositionReference The value that is searched for.
         */
        SearchResult readTimestamp(ExtractorInput input, long initialPositionReference);

        void release();
    }

    /**
     * Result of a timestamp search.
     */
    public static final class SearchResult {
        /**
         * Its type is TYPE_POSITION_UNSET, so a reader that returns it makes search stop at the
         * current estimate.
         */
        public static final SearchResult NO_TIMESTAMP_FOUND =
                new SearchResult(
                        SearchResult.TYPE_POSITION_UNSET, -9223372036854775807L, -1L);

        public static final int TYPE_NO_SEEK = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;
        public static final int TYPE_POSITION_UNSET = -3;

        /**
         * Type of seeking action that can be taken after searching the timestamp.
         * <ul>
         *      <li>{@link #TYPE_NO_SEEK}</li>
         *      <li>{@link #TYPE_POSITION_UNDERESTIMATED}</li>
         *      <li>{@link #TYPE_POSITION_OVERESTIMATED}</li>
         *      <li>{@link #TYPE_POSITION_UNSET}</li>
         * </ul>
         */
        public final int type;
        public final long timeUs;
        public final long position;

        public SearchResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }
    }

    /**
     * Returns 0 when the input is already at the position, so nothing moves. Otherwise it stores
     * the position in holder.nanos and returns 1, asking the caller to seek there.
     */
    public static final int setSeekPosition(ExtractorInput input, long position, TimeHolder holder) {
        if (position == input.getPosition()) {
            // Already in the requested position.
            return 0;
        }
        holder.nanos = position;
        return 1;
    }

    public final int search(ExtractorInput input, TimeHolder timeHolder) {
        while (true) {
            SearchState searchState = currentSearch;
            // Fails if startSeek has not been called or the last search has already ended.
            ViewFinder.checkStateNotNull(searchState);
            long lowerBoundPosition = searchState.lowerBoundPosition;
            long upperBoundPosition = searchState.upperBoundPosition;
            long estimatedPosition = searchState.estimatedPosition;
            // Bounds within minSearchSize end the search at the lower bound; for example, bounds
            // 1000 and 1200 with minSearchSize 256 stop at 1000.
            if (upperBoundPosition - lowerBoundPosition <= minSearchSize) {
                currentSearch = null;
                seekStrategy.release();
                return setSeekPosition(input, lowerBoundPosition, timeHolder);
            }
            long skipAmount = estimatedPosition - input.getPosition();
            // Backward jumps, and forward jumps over 262,144 bytes, are handed to the caller as a
            // seek. Shorter forward gaps are skipped in place.
            if (skipAmount < 0 || skipAmount > 256 * 1024) {
                return setSeekPosition(input, estimatedPosition, timeHolder);
            }
            input.skipFully((int) skipAmount);
            input.resetPeekPosition();
            SearchResult result =
                    seekStrategy.readTimestamp(input, searchState.startPosition);
            switch (result.type) {
                case SearchResult.TYPE_POSITION_UNDERESTIMATED:
                    // The timestamp read lies before the target, so the lower bound rises to it
                    // and the estimate is recomputed over the narrower range.
                    searchState.lowerBoundTimeUs = result.timeUs;
                    searchState.lowerBoundPosition = result.position;
                    searchState.estimatedPosition =
                            SearchState.interpolatePosition(
                                    searchState.startPosition,
                                    result.timeUs,
                                    searchState.upperBoundTimeUs,
                                    result.position,
                                    searchState.upperBoundPosition,
                                    searchState.endPosition);
                    break;
                case SearchResult.TYPE_POSITION_OVERESTIMATED:
                    // The timestamp read lies after the target, so the upper bound drops to it.
                    searchState.upperBoundTimeUs = result.timeUs;
                    searchState.upperBoundPosition = result.position;
                    searchState.estimatedPosition =
                            SearchState.interpolatePosition(
                                    searchState.startPosition,
                                    searchState.lowerBoundTimeUs,
                                    result.timeUs,
                                    searchState.lowerBoundPosition,
                                    result.position,
                                    searchState.endPosition);
                    break;
                case SearchResult.TYPE_POSITION_UNSET:
                    // No usable timestamp was found, so the search ends and the current estimate
                    // is requested as the final position.
                    this.currentSearch = null;
                    seekStrategy.release();
                    return setSeekPosition(input, estimatedPosition, timeHolder);
                case SearchResult.TYPE_NO_SEEK:
                    // On an exact match the input is advanced in place when the result is at most
                    // 256 KiB ahead. setSeekPosition then finds the input already there and
                    // returns 0.
                    long skipAmount2 = result.position - input.getPosition();

                    if (skipAmount2 >= 0 && skipAmount2 <= 256 * 1024) {
                        input.skipFully((int) skipAmount2);
                    }
                    this.currentSearch = null;
                    seekStrategy.release();
                    return setSeekPosition(input, result.position, timeHolder);
                default:
                    Preconditions.throwIllegalState("Invalid case");
                    return 0;
            }
        }
    }

    public final void startSeek(long timeUs) {
        // A repeated request for the same target keeps the running search and its narrowed bounds;
        // a new target rebuilds the state from the seek map.
        if (this.currentSearch == null || this.currentSearch.targetTimeUs != timeUs) {
            // Argument mapping: target time, then the mapped time as startPosition, lastPosition
            // as the upper time, minPosition as the lower position, minTimeUs as the upper
            // position and maxTimeUs as endPosition.
            this.currentSearch = new SearchState(timeUs,
                    seekMap.timeProvider.mapTime(timeUs),
                    seekMap.lastPosition,
                    seekMap.minPosition,
                    seekMap.minTimeUs,
                    seekMap.maxTimeUs);
        }
    }
}
