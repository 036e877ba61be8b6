/*
 * Extracts FLAC audio through a state machine that repeated read calls drive. parseState moves
 * through six steps: reading ID3 data (0), peeking the 42 header bytes (1), checking the stream
 * marker (2), walking the metadata blocks (3), choosing a seek map from the first frame (4) and
 * emitting frames (5). Each call does one step and returns 0 to be called again, or -1 once input
 * is exhausted. The stream info and merged metadata built in state 3 feed the track format and the
 * seek map. State 5 splits the bytes into frames by scanning for the next valid frame header, and
 * seek either restarts parsing or hands the target time to the seeker.
 */
package unnamed;



import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlacExtractor implements Extractor {
    /**
     * Reused scratch that matchFrame fills. After a match, its sampleNumber is the first sample of
     * the frame that follows.
     */
    public final FrameParser.FrameInfo frameHolder;
    /**
     * First sample of the frame now being assembled. The value -1, set by a seek to a nonzero
     * time, means it must be read from the next frame header.
     */
    public long currentSampleIndex;
    public ViewCallbacks extractorOutput;
    /**
     * First two bytes of the first frame, kept whole and passed to every frame match and to the
     * seeker.
     */
    public int frameBlockCode;
    public DecodedImage metadata;
    /**
     * Bytes of the current frame already sent to trackOutput in earlier calls.
     */
    public int outputBytes;
    /**
     * Current step of read(). Any value above 5 reaches reportUnsupported.
     */
    public int parseState;
    public FlacSeeker seeker;
    public final boolean skipId3;
    public SegmentIndexMap streamInfo;
    public FrameSink trackOutput;
    public final byte[] streamInfoBuffer = new byte[42];
    /**
     * 32768-byte window over the frame data. limit marks the filled end, and position marks the
     * start of bytes not yet sent.
     */
    public final ParsableByteArray frameBuffer = new ParsableByteArray(0, new byte[32768]);
    /**
     * Bytes to pass before the next header is searched for. It holds the larger of the stream's
     * minimum frame size and 6.
     */
    public int maxFrameSize;

    /**
     * Starts at state 0 with skipId3 false, so state 0 calls readId3Metadata with true.
     */
    public FlacExtractor() {
        this.skipId3 = false;
        this.frameHolder = new FrameParser.FrameInfo();
        this.parseState = 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        Mp3Parser.readId3Metadata(input, false);
        byte[] scratch = new byte[4];
        input.peekFully(scratch, 0, 4, false);
        // The & 0xffL stops sign extension. Without it, a byte such as 0x80 would widen to a
        // negative long and corrupt the higher bits.
        long magic = ((scratch[0] & 0xffL) << 24) | ((scratch[1] & 0xffL) << 16) | ((scratch[2] & 0xffL) << 8) | (scratch[3] & 0xffL);
        // "fLaC" stream marker
        return magic == 1716281667L;
    }

    @Override
    public final void init(ViewCallbacks output) {
        this.extractorOutput = output;
        this.trackOutput = output.createViewHolder(0);
        output.clear();
    }

    @Override
    public final int read(ExtractorInput input, TimeHolder seekPosition) throws ParserException {
        int i = this.parseState;
        if (i == 0) {
            boolean metadataOnly = !this.skipId3;
            input.peekPosition = 0;
            // Skips by the distance the position moved while ID3 data was parsed, then keeps the
            // parsed metadata for the track format.
            long startPos = input.getPosition();
            DecodedImage id3Metadata = Mp3Parser.readId3Metadata(input, metadataOnly);
            input.skipFully((int) (input.getPosition() - startPos));
            this.metadata = id3Metadata;
            this.parseState = 1;
            return 0;
        }
        byte[] infoBuf = this.streamInfoBuffer;
        if (i == 1) {
            // Peeks the header bytes without consuming them, then rewinds the peek so state 2
            // reads from the same start.
            input.peekFully(infoBuf, 0, infoBuf.length, false);
            input.peekPosition = 0;
            this.parseState = 2;
            return 0;
        } else if (i == 2) {
            byte[] marker = new byte[4];
            // Consumes the 4 marker bytes. Any other value fails the stream.
            input.readFully(marker, 0, 4, false);
            long magic = ((marker[0] & 0xffL) << 24) | ((marker[1] & 0xffL) << 16) | ((marker[2] & 0xffL) << 8) | (marker[3] & 0xffL);
            if (magic != 1716281667L) {
                StringUtils2.warn("Failed to read FLAC stream marker.");
                throw new ParserException();
            }
            this.parseState = 3;
            return 0;
        } else if (i == 3) {
            SegmentIndexMap current = this.streamInfo;
            boolean lastBlock = false;
            // Loops until a block carries the last-block flag. Each block header is only peeked,
            // so the reads below consume the 4 header bytes together with the body.
            while (!lastBlock) {
                input.peekPosition = 0;
                byte[] headerBytes = new byte[4];
                BitReader bitReader = new BitReader(4, headerBytes);
                input.peekFully(headerBytes, 0, 4, false);
                // Header layout is a 1-bit last flag, a 7-bit type and a 24-bit body length, and
                // length adds the 4 header bytes. Example: bytes 0x84 00 00 22 give last = true,
                // type 4 and length 34 + 4 = 38.
                lastBlock = bitReader.readBit();
                int type = bitReader.readBits(7);
                int length = bitReader.readBits(24) + 4;
                // Type 0 always reads exactly 38 bytes, whatever the length field says, and starts
                // a fresh SegmentIndexMap.
                if (type == 0) {
                    byte[] block = new byte[38];
                    input.readFully(block, 0, block.length, false);
                    current = new SegmentIndexMap(4, block);
                } else {
                    // A non-zero type before any type 0 block calls throwEmptyIllegalArgument and
                    // returns 0 without moving to the next state.
                    if (current == null) {
                        DbCursorMapper.throwEmptyIllegalArgument();
                        return 0;
                    }
                    DecodedImage metadata = current.metadata;
                    // Type 3 replaces only the seek index. Every other field is copied from the
                    // current info.
                    if (type == 3) {
                        ParsableByteArray data = new ParsableByteArray(length);
                        input.readFully(data.data, 0, length, false);
                        SegmentIndexMap.SegmentIndex seekIndex = Mp3Parser.parseSeekIndex(data);
                        current = new SegmentIndexMap(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, seekIndex, current.metadata);
                    } else if (type == 4) {
                        ParsableByteArray vorbisData = new ParsableByteArray(length);
                        input.readFully(vorbisData.data, 0, length, false);
                        vorbisData.skipBytes(4);
                        List entries = Arrays.asList(VorbisCommentParser.parse(vorbisData, false, false).comments);
                        DecodedImage vorbisMetadata = SegmentIndexMap.buildMetadata(entries, Collections.EMPTY_LIST);
                        if (metadata != null) {
                            if (vorbisMetadata != null) {
                                metadata = metadata.mergeEntries(vorbisMetadata.entries);
                            }
                            vorbisMetadata = metadata;
                        }
                        current = new SegmentIndexMap(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, current.seekIndex, vorbisMetadata);
                    } else if (type == 6) {
                        ParsableByteArray pictureData = new ParsableByteArray(length);
                        input.readFully(pictureData.data, 0, length, false);
                        pictureData.skipBytes(4);
                        int pictureType = pictureData.readInt();
                        String mimeType = pictureData.readString(pictureData.readInt(), Charsets.US_ASCII);
                        String description = pictureData.readString(pictureData.readInt(), Charsets.UTF_8);
                        int width = pictureData.readInt();
                        int height = pictureData.readInt();
                        int depth = pictureData.readInt();
                        int colors = pictureData.readInt();
                        int dataLength = pictureData.readInt();
                        // A negative image length, or one past the block's remaining bytes, fails
                        // the parse before allocation.
                        if (dataLength < 0 || dataLength > pictureData.remaining()) {
                            throw new ParserException();
                        }
                        byte[] imageData = new byte[dataLength];
                        pictureData.readBytes(0, dataLength, imageData);
                        List pictures = Collections.singletonList(new PictureData(pictureType, mimeType, description, width, height, depth, colors, imageData));
                        DecodedImage pictureMetadata = SegmentIndexMap.buildMetadata(Collections.EMPTY_LIST, pictures);
                        if (metadata != null) {
                            if (pictureMetadata != null) {
                                metadata = metadata.mergeEntries(pictureMetadata.entries);
                            }
                            pictureMetadata = metadata;
                        }
                        current = new SegmentIndexMap(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, current.seekIndex, pictureMetadata);
                    } else {
                        // Any other block type is skipped whole, header included.
                        input.skipFully(length);
                    }
                }
                // Saved on each pass, so later states see the latest rebuilt info.
                this.streamInfo = current;
            }
            this.streamInfo.getClass();
            // The search for the next header starts at least this many bytes into the current
            // frame, never fewer than 6.
            this.maxFrameSize = Math.max(this.streamInfo.minFrameSize, 6);
            FrameSink frameSink = this.trackOutput;
            // Sets the track format from the stream info, the 42 peeked header bytes and the ID3
            // metadata.
            frameSink.setListener(this.streamInfo.toFormat(infoBuf, this.metadata));
            this.parseState = 4;
            return 0;
        } else if (i == 4) {
            input.peekPosition = 0;
            byte[] frameHeaderScratch = new byte[2];
            // Peeks the first frame's two header bytes. Shifting right by 2 drops the low 2 bits,
            // and the remaining 14 bits must equal the sync code.
            input.peekFully(frameHeaderScratch, 0, 2, false);
            int frameHeader = (frameHeaderScratch[0] & 255) << 8;
            int frameHeader2 = frameHeader | (frameHeaderScratch[1] & 255);
            if ((frameHeader2 >> 2) != 16382) {
                input.peekPosition = 0;
                StringUtils2.warn("First frame does not start with sync code.");
                throw new ParserException();
            }
            input.peekPosition = 0;
            this.frameBlockCode = frameHeader2;
            ViewCallbacks viewCallbacks = this.extractorOutput;
            long firstFramePosition = input.position;
            long streamLength = input.length;
            this.streamInfo.getClass();
            SegmentIndexMap info = this.streamInfo;
            SeekMap2 seekMap;
            // With a seek table, an index-based map is used. Otherwise, a known stream length and
            // a positive total sample count allow binary search. Failing both, only the duration
            // is reported.
            if (info.seekIndex != null) {
                seekMap = new SeekMapSegment(info, firstFramePosition);
            } else if (streamLength != -1 && info.totalSamples > 0) {
                int minFrameSize = info.minFrameSize;
                ViewCallbackAdapter adapter = new ViewCallbackAdapter(info, 26);
                FlacSeeker.Builder builder = new FlacSeeker.Builder(info, this.frameBlockCode);
                long durationUs = info.durationUs();
                long totalSamples = info.totalSamples;
                long approxBytesPerFrame;
                if (info.maxFrameSize > 0) {
                    // Averages the maximum and minimum frame sizes and adds one. Example: min 1000
                    // and max 3000 give 2001 bytes.
                    approxBytesPerFrame = ((long) info.maxFrameSize + minFrameSize) / 2 + 1;
                } else {
                    int minBlockSize = info.minBlockSize;
                    // Without frame sizes, estimates the raw PCM size of one block plus 64. The
                    // block size is the fixed size when min equals max and is positive, else 4096.
                    // Example: 4096 samples, 2 channels and 16 bits give 16384 + 64 = 16448.
                    approxBytesPerFrame = (minBlockSize == info.maxBlockSize && minBlockSize > 0 ? minBlockSize : 4096L) * info.channels * info.bitsPerSample / 8 + 64;
                }
                int minimumSearchRange = Math.max(6, minFrameSize);
                // Keeps the seeker, so that state 5 and seek can use it.
                seekMap = (this.seeker = new FlacSeeker(adapter, builder, durationUs, totalSamples, firstFramePosition, streamLength, approxBytesPerFrame, minimumSearchRange)).seekMap;
            } else {
                seekMap = new SeekMap2.Unseekable(info.durationUs());
            }
            viewCallbacks.setListener(seekMap);
            this.parseState = 5;
            return 0;
        } else if (i == 5) {
            this.trackOutput.getClass();
            this.streamInfo.getClass();
            BinarySearchSeeker binarySearchSeeker = this.seeker;
            // Frames are read normally only when no seek is pending. Otherwise the seeker takes
            // the input.
            if (binarySearchSeeker == null || binarySearchSeeker.seekOperationParams == null) {
                // A start sample of -1 is recovered from the next frame header, and the call
                // returns 0 so frame reading starts on the next call.
                if (this.currentSampleIndex == -1) {
                    SegmentIndexMap info = this.streamInfo;
                    SegmentIndexMap metadata2 = info;
                    ExtractorInput input2 = input;
                    input2.peekPosition = 0;
                    // Skips one byte and peeks the second, whose lowest bit selects the coding. A
                    // 0 bit means the header holds a frame number, and a 1 bit means a sample
                    // number. Two more bytes are then skipped to reach the coded number.
                    input2.skipPeekFully(1, false);
                    byte[] scratch = new byte[1];
                    input2.peekFully(scratch, 0, 1, false);
                    boolean readFixedBlockSizeSample = (scratch[0] & 1) == 0;
                    input2.skipPeekFully(2, false);
                    // Takes up to 6 bytes for a frame number or 7 for a sample number, and fewer
                    // if the input ends first.
                    int frameStartMarker = 6;
                    if (!readFixedBlockSizeSample) {
                        frameStartMarker = 7;
                    }
                    ParsableByteArray scratch2 = new ParsableByteArray(frameStartMarker);
                    byte[] scratchData = scratch2.data;
                    int filledLength = 0;
                    int peeked;
                    while (filledLength < frameStartMarker && (peeked = input2.readInto(filledLength, frameStartMarker - filledLength, scratchData)) != -1) {
                        filledLength += peeked;
                    }
                    scratch2.setLimit(filledLength);
                    boolean success = true;
                    input2.peekPosition = 0;
                    long j3;
                    try {
                        // readAsciiLong decodes the coded number. A NumberFormatException becomes
                        // a ParserException.
                        j3 = scratch2.readAsciiLong();
                    } catch (NumberFormatException e) {
                        j3 = 0;
                        success = false;
                    }
                    long j;
                    if (success) {
                        // A frame number is scaled to samples by the maximum block size. Example:
                        // frame 10 with 4096-sample blocks starts at sample 40960.
                        j = readFixedBlockSizeSample ? metadata2.maxBlockSize * j3 : j3;
                    } else {
                        j = 0;
                    }
                    if (!success) {
                        throw new ParserException();
                    }
                    this.currentSampleIndex = j;
                    return 0;
                }
                ParsableByteArray buffer = this.frameBuffer;
                int i3 = buffer.limit;
                boolean endOfInput = false;
                // Tops the buffer up to 32768 bytes. At end of input with nothing left, the
                // pending bytes are submitted as the final frame and -1 ends extraction.
                if (i3 < 32768) {
                    int bytesRead = input.read(buffer.data, i3, 32768 - i3);
                    if (bytesRead == -1) {
                        endOfInput = true;
                    }
                    if (!endOfInput) {
                        buffer.setLimit(i3 + bytesRead);
                    } else if (buffer.remaining() == 0) {
                        FrameSink frameSink2 = this.trackOutput;
                        // The timestamp in microseconds is sample index × 1000000 / sampleRate.
                        // Example: sample 88200 at 44100 Hz gives 2000000.
                        long j4 = this.currentSampleIndex * 1000000;
                        frameSink2.submitFrame(j4 / this.streamInfo.sampleRate, 1, this.outputBytes, 0, null);
                        return -1;
                    }
                }
                int frameStartPosition = buffer.position;
                int i4 = this.outputBytes;
                int i5 = this.maxFrameSize;
                // Skips ahead so the current frame spans at least maxFrameSize bytes before the
                // header search begins. outputBytes counts the bytes sent in earlier calls.
                if (i4 < i5) {
                    buffer.skipBytes(Math.min(i5 - i4, buffer.remaining()));
                }
                this.streamInfo.getClass();
                int searchPosition = buffer.position;
                long nextFrameSampleIndex = -1;
                // The normal search stops 16 bytes before the filled end, leaving room for a
                // header to be parsed.
                int searchLimit = buffer.limit - 16;
                loop1: while (true) {
                    // Past the limit with more input to come, the bytes up to here are sent and
                    // the search resumes next call. At end of input, positions up to limit -
                    // maxFrameSize are still tried, with out-of-range reads counted as no match,
                    // and unmatched bytes join the current frame.
                    if (searchPosition > searchLimit) {
                        if (endOfInput) {
                            // near the end of input, frames are searched up to the last possible start
                            while (true) {
                                int limit = buffer.limit;
                                if (searchPosition > limit - this.maxFrameSize) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                buffer.setPosition(searchPosition);
                                boolean validFrame = false;
                                try {
                                    validFrame = FrameParser.matchFrame(buffer, this.streamInfo, this.frameBlockCode, this.frameHolder);
                                } catch (IndexOutOfBoundsException e2) {
                                }
                                if (buffer.position > buffer.limit) {
                                    validFrame = false;
                                }
                                if (validFrame) {
                                    buffer.setPosition(searchPosition);
                                    nextFrameSampleIndex = this.frameHolder.sampleNumber;
                                    break loop1;
                                }
                                searchPosition++;
                            }
                        } else {
                            buffer.setPosition(searchPosition);
                        }
                        break;
                    }
                    buffer.setPosition(searchPosition);
                    if (FrameParser.matchFrame(buffer, this.streamInfo, this.frameBlockCode, this.frameHolder)) {
                        buffer.setPosition(searchPosition);
                        nextFrameSampleIndex = this.frameHolder.sampleNumber;
                        break;
                    }
                    searchPosition++;
                }
                // Bytes from the frame start up to the found header, or the search end, are sent
                // to the track.
                int frameLength = buffer.position - frameStartPosition;
                buffer.setPosition(frameStartPosition);
                this.trackOutput.sendCommand(frameLength, buffer);
                int filledLength2 = this.outputBytes + frameLength;
                this.outputBytes = filledLength2;
                // A found header closes the frame: it is submitted with all its bytes and its
                // timestamp, and the next frame's sample number becomes current.
                if (nextFrameSampleIndex != -1) {
                    FrameSink frameSink3 = this.trackOutput;
                    long j5 = this.currentSampleIndex * 1000000;
                    frameSink3.submitFrame(j5 / this.streamInfo.sampleRate, 1, filledLength2, 0, null);
                    this.outputBytes = 0;
                    this.currentSampleIndex = nextFrameSampleIndex;
                }
                // With 16 or more bytes left, the buffer stays as it is. Otherwise the tail is
                // moved to the front so the next read can fill the rest.
                if (buffer.remaining() >= 16) {
                    return 0;
                }
                int remainingBytes = buffer.remaining();
                byte[] buf = buffer.data;
                System.arraycopy(buf, buffer.position, buf, 0, remainingBytes);
                buffer.reset(remainingBytes);
                return 0;
            }
            return binarySearchSeeker.handlePendingSeek(input, seekPosition);
        } else {
            DimensionUtils.reportUnsupported();
            return 0;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        if (position == 0) {
            this.parseState = 0;
        } else {
            FlacSeeker seeker = this.seeker;
            if (seeker != null) {
                seeker.setSeekTargetUs(timeUs);
            }
        }
        this.currentSampleIndex = timeUs != 0 ? -1L : 0L;
        this.outputBytes = 0;
        this.frameBuffer.reset(0);
    }
}
