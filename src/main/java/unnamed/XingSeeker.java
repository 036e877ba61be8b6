/*
 * Maps between byte positions and times using a 100-entry table: entry i gives, on a 0 to 256
 * scale of dataSize, the position reached at i percent of durationUs. getTimeUs and getSeekPoints
 * interpolate linearly within one table step, in opposite directions. Without a table the stream
 * is not seekable, and every time maps to the first byte after the header.
 */
package unnamed;

/** Seek map that interpolates byte positions from a table of 100 position entries. */
public final class XingSeeker implements SeekMap {

    public final long dataStart;
    public final int headerSize;
    public final long dataSize;
    public final long endPosition;
    public final long durationUs;
    public final long[] seekTable;

    public XingSeeker(
            long dataStart, int headerSize, long inputLength, long xingFrameLength, long[] seekTableOrNull) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        // durationUs takes the inputLength argument and dataSize takes xingFrameLength; a length
        // of -1 leaves endPosition at -1.
        this.durationUs = inputLength;
        this.seekTable = seekTableOrNull;
        this.dataSize = xingFrameLength;
        this.endPosition = xingFrameLength != -1 ? dataStart + xingFrameLength : -1;
    }

    // SeekMap implementation.

    @Override
    public long getDataEndPosition() {
        return endPosition;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public long getTimeUs(long position) {
        long positionOffset = position - dataStart;
        // Positions at or before the header, and all positions when there is no table, map to time
        // zero.
        if (!isSeekable() || positionOffset <= headerSize) {
            return 0L;
        }

        ViewFinder.checkNotNull(seekTable);
        // Example: dataSize 1,000,000 and offset 500,000 give scaledPosition 128. With entries 120
        // at index 50 and 130 at 51 and durationUs 100,000,000, the step times are 50,000,000 and
        // 51,000,000, the fraction is 0.8, and the result is 50,800,000.
        double scaledPosition = (positionOffset * 256.0) / dataSize;
        int seekTableIndex = ByteUtil.binarySearchFloor(seekTable, (long) scaledPosition, true);
        long previousTableTimeUs = (durationUs * seekTableIndex) / 100;
        // Calculate the percentage between seek table entries we've seeked.
        long nextTableTimeUs = durationUs * (seekTableIndex + 1) / 100;
        // The last entry has no successor, so 256, the end of the scale, bounds the final step.
        long nextSeekTablePositionOffset =
                seekTableIndex == 99 ? 256 : seekTable[seekTableIndex + 1];
        double interpolatedPosition;
        double denominator = nextSeekTablePositionOffset - seekTable[seekTableIndex];
        // Equal neighbouring entries would divide by zero, so the fraction becomes 0.
        interpolatedPosition = denominator == 0.0 ? 0.0
                : (scaledPosition - seekTable[seekTableIndex]) / denominator;
        long timeUs =
                previousTableTimeUs
                        + Math.round(interpolatedPosition * (nextTableTimeUs - previousTableTimeUs));
        return timeUs;
    }

    @Override
    public SeekMap2.SeekPointPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint seekPoint = new SeekPoint(0, dataStart + headerSize);
            return new SeekMap2.SeekPointPair(seekPoint, seekPoint);
        }

        // Example: durationUs 100,000,000 and timeUs 50,500,000 give 50.5 percent. Entries 120 and
        // 130 interpolate to 125, and with dataSize 1,000,000 the offset 488,281.25 rounds to
        // 488,281.
        long clampedTimeUs = ByteUtil.constrainValue(timeUs, 0, durationUs);
        double percentStart = (clampedTimeUs * 100.0) / durationUs;
        double positionPercent = 0;
        if (percentStart > 0 && percentStart < 100) {
            int leftSeekTableIndex = (int) percentStart;
            ViewFinder.checkNotNull(seekTable);
            double leftSeekTablePositionPercent = seekTable[leftSeekTableIndex];
            double rightSeekTablePositionPercent =
                    leftSeekTableIndex == 99 ? 256 : seekTable[leftSeekTableIndex + 1];
            // Linearly interpolate between the two surrounding entries in the seek table.
            positionPercent =
                    leftSeekTablePositionPercent
                            + ((percentStart - leftSeekTableIndex)
                            * (rightSeekTablePositionPercent - leftSeekTablePositionPercent));
        } else if (percentStart >= 100) {
            positionPercent = 256;
        }

        long positionOffset = Math.round((1d / 256) * positionPercent * dataSize);
        // Ensure positionOffset doesn't go out of bounds.
        positionOffset =
                ByteUtil.constrainValue(positionOffset, headerSize, dataSize - 1);

        // The seek point keeps the clamped time rather than the time of the chosen byte.
        SeekPoint seekPoint = new SeekPoint(clampedTimeUs, dataStart + positionOffset);
        return new SeekMap2.SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
