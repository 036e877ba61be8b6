/*
 * Reads an MPEG-2 video stream delivered in chunks. Each consume call forwards the whole chunk to
 * the track output and then walks the 00 00 01 start codes in it. Until the format is known, the
 * sequence header (179) and an optional following extension (181) are collected in
 * sequenceHeaderBuffer. They are then decoded into width, height, pixel ratio and frame duration.
 * Picture (0) and sequence header start codes mark frame boundaries, and each finished frame is
 * submitted with its time, size and a flag for a seen group start code (184). packetStarted
 * supplies the next frame's timestamp, and seek drops partial state.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class Mpeg2VideoReader implements StreamChunkReader {
    /**
     * Indexed by the header's frame-rate code minus one, so only codes 1 to 8 map to a rate.
     */
    public static final double[] frameRates = new double[]{23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0};
    /**
     * Passed to findStartCode on every call, so they carry over between consume calls; seek clears
     * them.
     */
    public final boolean[] prefixFlags;
    public final SequenceHeaderBuffer sequenceHeaderBuffer;
    public final UserDataConsumer userDataReader;
    public final ByteSegmentBuffer userDataBuffer;
    public final ParsableByteArray userDataParser;
    public String trackId;
    public FrameSink trackOutput;
    public long totalBytesRead;
    public boolean frameStarted;
    public boolean gopSeen;
    public boolean lastWasPictureStart;
    public long frameDurationUs;
    public long frameStartOffset;
    public boolean sequenceHeaderParsed;
    public long frameTimeUs;
    /**
     * Holds the timestamp from packetStarted until the next frame start uses it. The value
     * -9223372036854775807L means none is pending. The field starts at 0, not at that marker.
     */
    public long pendingTimeUs;

    public Mpeg2VideoReader(UserDataConsumer userDataReader) {
        this.userDataReader = userDataReader;
        prefixFlags = new boolean[4];
        sequenceHeaderBuffer = new SequenceHeaderBuffer();
        sequenceHeaderBuffer.bytes = new byte[128];
        if (userDataReader != null) {
            // The user data buffer and parser exist only when a consumer is given, and every later
            // use checks userDataBuffer for null.
            userDataBuffer = new ByteSegmentBuffer(178);
            userDataParser = new ParsableByteArray(1, false);
        } else {
            userDataBuffer = null;
            userDataParser = null;
        }
    }

    public static final class SequenceHeaderBuffer {
        public static final byte[] startCodePrefix = new byte[]{0, 0, 1};
        public boolean started;
        public byte[] bytes;
        public int length;
        public int extensionOffset;

        /**
         * Ignored until started is set. When the array is too small it grows to twice the needed
         * length; for example, 120 bytes held in 128 plus 20 more grows the array to 280.
         */
        public void append(int startOffset, int limit, byte[] data) {
            if (!started) {
                return;
            }
            int readLength = limit - startOffset;
            byte[] currBytes = bytes;
            int currBytesLen = currBytes.length;
            int newBytesLen = length + readLength;
            if (currBytesLen < newBytesLen) {
                bytes = Arrays.copyOf(currBytes, 2 * newBytesLen);
            }
            System.arraycopy(data, startOffset, bytes, length, readLength);
            length += readLength;
        }
    }

    @Override
    public void createTracks(Clock extractorOutput, StreamPayloadReader.TrackIdSource idGenerator) {
        // A new id must be generated before formatId and trackNumber are read. The user data
        // reader then receives the same generator.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        trackOutput = extractorOutput.createOutput(idGenerator.trackNumber);
        if (userDataReader != null) {
            userDataReader.createTracks(extractorOutput, idGenerator);
        }
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void packetStarted(int flags, long pts) {
        // The time is not applied at once; it becomes the time of the next frame that starts.
        pendingTimeUs = pts;
    }

    @Override
    public void seek() {
        // Only scanning state and partial buffers are reset. sequenceHeaderParsed and
        // frameDurationUs survive, so the format is not parsed or published again.
        StartCodeScanner.clearPrefixFlags(prefixFlags);
        sequenceHeaderBuffer.started = false;
        sequenceHeaderBuffer.length = 0;
        sequenceHeaderBuffer.extensionOffset = 0;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        totalBytesRead = 0;
        frameStarted = false;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // createTracks must have run first, because consume writes to trackOutput.
        ViewFinder.checkNotNull(trackOutput);
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        totalBytesRead += data.bytesLeft();
        // The whole chunk goes out before scanning. Frame sizes are later computed from
        // totalBytesRead rather than from this chunk's bounds.
        trackOutput.sendCommand(data.bytesLeft(), data);
        while (true) {
            int startCodeOffset = StartCodeScanner.findStartCode(dataArray, offset, limit, prefixFlags);

            // When no start code is left in the chunk, the scanner returns limit and the tail is
            // buffered after the loop.
            if (startCodeOffset == limit) {
                break;
            }
            // The byte after the three-byte prefix is the start code value.
            int startCodeValue = dataArray[(startCodeOffset + 3)] & 0xFF;
            int startCodeBytesRead = startCodeOffset - offset;
            if (!sequenceHeaderParsed) {
                if (startCodeBytesRead > 0) {
                    sequenceHeaderBuffer.append(offset, startCodeOffset, dataArray);
                }
                // A negative distance means the prefix began before offset, in bytes already
                // appended. Those bytes are then removed from the header length.
                int bytesAlreadyPassed = startCodeBytesRead < 0 ? -startCodeBytesRead : 0;

                if (sequenceHeaderBuffer.started) {
                    sequenceHeaderBuffer.length -= bytesAlreadyPassed;
                    // The header is complete when the next code is not an extension or an
                    // extension is already held. Otherwise the extension is recorded and buffering
                    // continues.
                    if (sequenceHeaderBuffer.extensionOffset != 0 || startCodeValue != 181) {
                        sequenceHeaderBuffer.started = false;
                        Objects.requireNonNull(trackId);
                        byte[] sequenceHeader = Arrays.copyOf(sequenceHeaderBuffer.bytes, sequenceHeaderBuffer.length);

                        // The buffer starts with 00 00 01 and the 179 byte, so the header fields
                        // begin at index 4.
                        int horizontalSize = sequenceHeader[4] & 0xFF;
                        int verticalSize = sequenceHeader[5] & 0xFF;
                        int verticalSizeUpper = sequenceHeader[6] & 0xFF;
                        // Width is 12 bits from byte 4 and the high nibble of byte 5, and height
                        // is the low nibble of byte 5 plus byte 6. For example, bytes 2D 01 E0
                        // give 720 by 480.
                        horizontalSize = horizontalSize << 4 | (verticalSize & 0xF0) >> 4;
                        verticalSize = (verticalSize & 0x0F) << 8 | verticalSizeUpper;

                        // Codes 2 to 4 turn a display aspect into a pixel ratio; for 720 by 480
                        // with code 2, 4*480/(3*720) is about 0.889. Other codes give 1.
                        int aspectRatioInfo = (sequenceHeader[7] & 0xF0) >> 4;
                        float pixelWidthHeightRatio;
                        switch (aspectRatioInfo) {
                            case 2:
                                pixelWidthHeightRatio = 4.0f * verticalSize / (3.0f * horizontalSize);
                                break;
                            case 3:
                                pixelWidthHeightRatio = 16.0f * verticalSize / (9.0f * horizontalSize);
                                break;
                            case 4:
                                pixelWidthHeightRatio = 121.0f * verticalSize / (100.0f * horizontalSize);
                                break;

                            case 1:
                            default:
                                pixelWidthHeightRatio = 1;
                        }
                        final Format2.Builder formatBuilder = new Format2.Builder();
                        formatBuilder.id = trackId;
                        formatBuilder.mimeType = "video/mpeg2";
                        formatBuilder.width = horizontalSize;
                        formatBuilder.height = verticalSize;
                        formatBuilder.pixelRatio = pixelWidthHeightRatio;
                        formatBuilder.initData = Collections.singletonList(sequenceHeader);
                        final Format2 format = new Format2(formatBuilder);
                        long parseFrameDurationUs = 0; //Assumed 0 for now for non standard values
                        // Frame-rate codes outside 1 to 8 leave the duration at 0.
                        int standardFrameDurationCode = (sequenceHeader[7] & 0x0F) - 1;
                        if (standardFrameDurationCode >= 0 && standardFrameDurationCode < frameRates.length) {
                            double frameDuration = frameRates[standardFrameDurationCode];
                            int frameExtensionIndex = sequenceHeaderBuffer.extensionOffset;
                            // The byte at offset 9 from the extension's start holds n in bits 6-5
                            // and d in bits 4-0, which scale the rate by (n+1)/(d+1). With no
                            // extension buffered, extensionOffset is 0, so byte 9 of the header
                            // itself is read.
                            int frameDurationExtensionCode = sequenceHeader[frameExtensionIndex + 9];
                            int n = (frameDurationExtensionCode & 0x60) >> 5;
                            int d = frameDurationExtensionCode & 0x1F;
                            if (n != d) {
                                frameDuration = (n + 1.0) / (d + 1) * frameDuration;
                            }
                            // For example, code 4 gives 29.97 fps, which comes to 33366
                            // microseconds per frame.
                            parseFrameDurationUs = (long) (1000000 / frameDuration);
                        }
                        final Pair<Format2, Long> result = Pair.create(format, parseFrameDurationUs);
                        trackOutput.setListener(result.first);
                        frameDurationUs = result.second;
                        // Set once; later sequence headers only delimit frames.
                        sequenceHeaderParsed = true;
                    } else {
                        // Records where the extension's prefix begins, which the +9 read above
                        // depends on.
                        sequenceHeaderBuffer.extensionOffset = sequenceHeaderBuffer.length;
                        sequenceHeaderBuffer.append(0, 3, SequenceHeaderBuffer.startCodePrefix);
                    }
                } else if (startCodeValue == 179) {
                    sequenceHeaderBuffer.started = true;
                    sequenceHeaderBuffer.append(0, 3, SequenceHeaderBuffer.startCodePrefix);
                }
            }

            if (userDataBuffer != null) {
                if (startCodeBytesRead > 0) {
                    userDataBuffer.append(offset, startCodeOffset, dataArray);
                    startCodeBytesRead = 0;
                } else {
                    startCodeBytesRead = -startCodeBytesRead;
                }

                // When rewind reports a finished unit, the buffer is unescaped in place and passed
                // to userDataReader with the current frame time.
                if (userDataBuffer.rewind(startCodeBytesRead)) {
                    int unescapedLength = StartCodeScanner.unescape(userDataBuffer.length, userDataBuffer.buffer);
                    int sdkLevel = ByteUtil.SDK_LEVEL;
                    userDataParser.reset(unescapedLength, userDataBuffer.buffer);
                    userDataReader.consume(frameTimeUs, userDataParser);
                }
                if (startCodeValue == 178 && data.data[(startCodeOffset + 2)] == 1) {
                    userDataBuffer.select(startCodeValue);
                }
            }

            // Both a picture start and a sequence header end the frame in progress.
            if (startCodeValue == 0
                    || startCodeValue == 179) {
                // These bytes were already sent to trackOutput but belong to the next frame.
                int bytesWrittenPastStartCode = limit - startCodeOffset;
                // A frame is submitted only if the last delimiter was a picture start and the
                // format has been published.
                if (frameStarted && lastWasPictureStart && sequenceHeaderParsed) {
                    int flags = gopSeen ? 1 : 0;
                    // Example: totalBytesRead 5000, frameStartOffset 3000 and 400 bytes past the
                    // start code give a frame of 1600 bytes.
                    int size = (int) ((totalBytesRead - frameStartOffset) - bytesWrittenPastStartCode);
                    trackOutput.submitFrame(frameTimeUs, flags, size, bytesWrittenPastStartCode, null);
                }

                // A sequence header that follows a picture starts the new frame, and the picture
                // code after it joins that same frame.
                if (!frameStarted || lastWasPictureStart) {
                    frameStartOffset = totalBytesRead - bytesWrittenPastStartCode;
                    // The frame time is the pending timestamp if there is one, otherwise the
                    // previous time plus frameDurationUs, or 0 for the first frame.
                    frameTimeUs = (pendingTimeUs != -9223372036854775807L)
                            ? pendingTimeUs
                            : (frameStarted ? (frameTimeUs + frameDurationUs) : 0);
                    gopSeen = false;
                    pendingTimeUs = -9223372036854775807L;
                    frameStarted = true;
                }

                lastWasPictureStart = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                gopSeen = true;
            }
            // Resumes at the value byte, just past the prefix.
            offset = startCodeOffset + 3;
        }
        // Until the header is parsed, the chunk's tail is kept so a header split across chunks is
        // completed on the next call.
        if (!sequenceHeaderParsed) {
            sequenceHeaderBuffer.append(offset, limit, dataArray);
        }
        if (userDataBuffer != null) {
            userDataBuffer.append(offset, limit, dataArray);
        }
    }
}
