/*
 * Answers seek queries for a media stream from a segment index, turning a time in microseconds
 * into one or two seek points. Their byte positions are shifted by positionOffset. Seeking is
 * always reported as possible, and the duration comes from the source.
 */
package unnamed;

/** Wraps a {@link SegmentIndexMap} to provide a {@link SeekMap2} implementation. */
public final class SeekMapSegment implements SeekMap2 {

    public final SegmentIndexMap source;
    public final long positionOffset;

    /**
     * @param source         The source {@link SegmentIndexMap}.
     * @param positionOffset Offset added to every seek position.
     */
    public SeekMapSegment(SegmentIndexMap source, long positionOffset) {
        this.source = source;
        this.positionOffset = positionOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Needs the source's index to be loaded; its times are in timescale units.
        Checks.requireNonNull(source.index);
        long[] timestamps = source.index.timestamps;
        long[] offsets = source.index.offsets;
        // The time is converted to timescale units, for example 2,500,000 µs at timescale 1000
        // gives 2500, then limited by ByteUtil.clamp to 0 through segmentCount - 1 before the
        // search.
        int segmentIndex =
                ByteUtil.binarySearch(
                        timestamps,
                        ByteUtil.clamp(
                                (((long) source.timescale) * timeUs) / 1000000L,
                                0L,
                                source.segmentCount - 1L),
                        false);
        // A search result of -1 maps to time 0 and offset 0.
        long seekTimeUs = segmentIndex == -1 ? 0 : timestamps[segmentIndex];
        long seekOffset = (segmentIndex == -1 ? 0 : offsets[segmentIndex]);
        long firstSeekTimeUs = ((seekTimeUs * 1000000L) / source.timescale);
        SeekPoint firstSeekPoints = new SeekPoint(firstSeekTimeUs, seekOffset + positionOffset);
        // An exact hit or the last entry yields the same point twice; otherwise the next entry is
        // the second point, e.g. index 1 of timestamps {0, 2000, 4000} at timescale 1000 gives
        // 2,000,000 µs and 4,000,000 µs.
        if (firstSeekTimeUs == timeUs || segmentIndex == timestamps.length - 1) {
            return new SeekPoints(firstSeekPoints, firstSeekPoints);
        } else {
            seekTimeUs = timestamps[segmentIndex + 1];
            seekOffset = offsets[segmentIndex + 1];
            long secondSeekTimeUs = (seekTimeUs * 1000000L) / source.timescale;
            SeekPoint secondSeekPoints = new SeekPoint(secondSeekTimeUs, seekOffset + positionOffset);
            return new SeekPoints(firstSeekPoints, secondSeekPoints);
        }
    }

    @Override
    public long getDurationUs() {
        return source.getDurationUs();
    }

}
