/*
 * Finds byte positions in an Ogg stream through a state machine driven by readSeekPosition. If the
 * total granule count is unknown, it first jumps near the end, walks pages to the last one, takes
 * that page's granule as the total and returns to where it started. startSeek then starts a
 * bisection over byte ranges, narrowed on each page header read, followed by page-by-page
 * skipping. A non-negative return is a position to read from, -1 means nothing to do, and lower
 * values encode a granule.
 */
package unnamed;


import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.EOFException;

public final class OggSeeker implements OggSeekHandler {
    public final SeekingExtractor dataSource;
    public final long startOffset;
    public final long endOffset;
    public final OggPageHeader pageReader;
    /**
     * Zero until known; createSeekMap returns null while it is zero.
     */
    public long totalSamples;
    public long targetGranule;
    public long startPosition;
    public long endPosition;
    public long lastGranule;
    public long firstPacketPosition;
    public long lastGranuleValue;
    public int state;

    private static final int STATE_IDLE = 0;
    private static final int STATE_READ_LAST_PAGE = 1;
    private static final int STATE_SEEK = 2;
    private static final int STATE_SKIP = 3;
    private static final int STATE_END = 4;

    public OggSeeker(
            SeekingExtractor dataSource,
            long startOffset,
            long endOffset,
            long totalSamples,
            long firstPayloadPageSize,
            boolean hasNextPage) {
        // Requires a non-empty byte range that starts at or after zero.
        ViewFinder.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.dataSource = dataSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // When the given count equals the byte range, or hasNextPage is set, firstPayloadPageSize
        // becomes the total. The seeker then starts finished and skips the last-page scan.
        if (totalSamples == endOffset - startOffset || hasNextPage) {
            this.totalSamples = firstPayloadPageSize;
            this.state = STATE_END;
        } else {
            this.state = STATE_IDLE;
        }
        this.pageReader = new OggPageHeader();
    }

    @Override
    public final SeekMap createSeekMap() {
        if (totalSamples != 0L) {
            return new OggSeekMap();
        }
        return null;
    }

    @Override
    public final void startSeek(long targetGranule) {
        // Clamping keeps the target within 0 to totalSamples - 1. The search window is reset to
        // the whole byte range and the full granule span.
        this.targetGranule = ByteUtil.constrainValue(targetGranule, 0, totalSamples - 1);
        state = STATE_SEEK;
        startPosition = startOffset;
        endPosition = endOffset;
        lastGranule = 0;
        lastGranuleValue = totalSamples;
    }

    @Override
    public final long readSeekPosition(ExtractorInput input) throws EOFException {
        switch (state) {
            case STATE_IDLE:
                long currentPosition = input.getPosition();
                firstPacketPosition = currentPosition;
                state = STATE_READ_LAST_PAGE;
                // Start looking for the last page one maximum page size before the end.
                long lastPageSearchPosition = endOffset - 65307L;
                // If the range is too short for this jump to move forward, the scan starts from
                // the current position instead.
                if (lastPageSearchPosition > currentPosition) {
                    return lastPageSearchPosition;
                }
                // Fall through
            case STATE_READ_LAST_PAGE:
                pageReader.type = 0;
                pageReader.granulePosition = 0L;
                pageReader.pageSegmentCount = 0;
                pageReader.headerSize = 0;
                pageReader.bodySize = 0;
                if (!pageReader.skipToNextPage(input, /* limit= */ -1)) {
                    // End of input.
                    throw new EOFException();
                }
                // Pages are consumed until one has bit 4 set in its type, no further page is
                // found, or the end offset is reached. The granule of the last page read becomes
                // the total.
                do {
                    pageReader.populate(input, false);
                    input.skipFully(pageReader.headerSize + pageReader.bodySize);
                } while ((pageReader.type & 4) != 4
                        && pageReader.skipToNextPage(input, /* limit= */ -1)
                        && input.getPosition() < endOffset);
                this.totalSamples = pageReader.granulePosition;
                state = STATE_END;
                // Returning the saved position sends the reader back to the first packet.
                return firstPacketPosition;
            case STATE_SEEK:
                long position;
                if (startPosition == endPosition) {
                    position = -1;
                } else {
                    long currentPos = input.getPosition();
                    if (!pageReader.skipToNextPage(input, endPosition)) {
                        position = startPosition;
                        if (position == currentPos) {
                            ParseErrors.throwIoException("No ogg page can be found.");
                            return 0L;
                        }
                    } else {
                        pageReader.populate(input, false);
                        input.resetPeekPosition();

                        final long granuleDistance = targetGranule - pageReader.granulePosition;
                        final int pageSize = pageReader.headerSize + pageReader.bodySize;
                        // A page whose granule is at or below the target, by less than 72000, is
                        // close enough; from there reading moves forward page by page.
                        if (0 <= granuleDistance && granuleDistance < 72000) {
                            // the estimate is close enough to skip right there
                            position = -1;
                        } else {
                            // A negative distance means this page lies past the target, so the
                            // window end moves back to where the page search began. Otherwise the
                            // window start moves past this page.
                            if (granuleDistance < 0) {
                                endPosition = currentPos;
                                lastGranuleValue = pageReader.granulePosition;
                            } else {
                                startPosition = input.getPosition() + pageSize;
                                lastGranule = pageReader.granulePosition;
                            }
                            position = startPosition;
                            // A window under 100000 bytes is collapsed, so the next call finishes
                            // the bisection from the window start.
                            if (endPosition - startPosition < 100000) {
                                endPosition = startPosition;
                            } else {
                                // Example: reading at 200,000 with a 4,000-byte page and a
                                // distance of 100,000 moves the start to 204,000. With the end at
                                // 1,204,000 and a granule span of 1,000,000, the estimate is
                                // 1,000,000 × 100,000 / 1,000,000 + 196,000 = 296,000. A
                                // non-positive distance backs off two page sizes instead of one.
                                final long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
                                long basePosition = input.getPosition() - offset;
                                position =
                                        ByteUtil.constrainValue(
                                                (endPosition - startPosition) * granuleDistance / (lastGranuleValue - lastGranule)
                                                        + basePosition,
                                                startPosition,
                                                endPosition - 1);
                            }
                        }
                    }
                }
                if (position != -1) {
                    return position;
                }
                state = STATE_SKIP;
                // Fall through
            case STATE_SKIP:
                // Skip pages until one passes the target granule.
                while (true) {
                    pageReader.skipToNextPage(input, /* limit= */ -1);
                    pageReader.populate(input, false);
                    if (pageReader.granulePosition > targetGranule) {
                        input.resetPeekPosition();
                        state = STATE_END;
                        // With lastGranule 0 the result is -2, below every valid position and
                        // below the -1 used for no seek.
                        return -(lastGranule + 2);
                    }
                    input.skipFully(pageReader.headerSize + pageReader.bodySize);
                    startPosition = input.getPosition();
                    lastGranule = pageReader.granulePosition;
                }
            case STATE_END:
                return -1;
            default:
                ErrorUtil.throwIllegalState();
                return 0L;
        }
    }

    public final class OggSeekMap implements SeekMap {
        @Override
        public final boolean isSeekable() {
            return true;
        }

        @Override
        public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            // Example: 48,000 samples per second at 2,000,000 us gives granule 96,000. With a
            // 1,000,000-byte range, 960,000 total samples and startOffset 0, the estimate is
            // 100,000 - 30,000 = 70,000.
            final long granule = dataSource.sampleRate * timeUs / 1000000L;
            final long approxBytePosition = (endOffset - startOffset) * granule / totalSamples
                    + startOffset
                    - 30000L;
            final long position =
                    ByteUtil.constrainValue(
                            approxBytePosition,
                            startOffset,
                            endOffset - 1L);
            SeekPoint seekPoint = new SeekPoint(timeUs, position);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        @Override
        public final long getDurationUs() {
            // For example, 960,000 samples at 48,000 per second give 20,000,000 us.
            return totalSamples * 1000000L / dataSource.sampleRate;
        }
    }
}
