/*
 * Parses an audio stream that is framed by a sync byte and a 13-bit length, reads each frame's mux
 * configuration bit by bit, and passes each payload to the output as an audio/mp4a-latm sample.
 * consume runs a four-state machine: states 0 and 1 look for the sync pattern, state 2 reads the
 * length and sizes the buffer, and state 3 gathers the frame, possibly across several calls, then
 * parses it. buffer and bitReader are built on one byte array, so bytes copied in through one are
 * read through the other. createTracks supplies output before consume runs, packetStarted sets the
 * timestamp, and seek restarts the sync search.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

public final class AacAdtsReader implements SampleReader {
    public FrameSink output;
    public String language;
    public Format2 format;
    /**
     * Current step of consume: 0 waits for a byte equal to 86, 1 checks the next byte, 2 reads the
     * length, and 3 collects frame bytes. Any other value reaches the default branch.
     */
    public int state;
    public int bytesRead;
    public int frameSize;
    /**
     * Second sync byte, kept so that state 2 can use its low five bits as the top bits of the
     * frame size.
     */
    public int lastSyncByte;
    /**
     * Timestamp for the next submitted frame. packetStarted sets it, and it grows by
     * frameDurationUs after each payload.
     */
    public long timeUs;
    /**
     * Set once a frame has carried an in-band config. Until then, frames that reuse a config are
     * dropped. seek clears it.
     */
    public boolean seenFirstFrame;
    public int muxLengthFlag;
    public int frameLengthType;
    public int audioObjectType;
    public boolean otherDataPresent;
    /**
     * Bit count of the trailing other data, skipped after the payload when otherDataPresent is
     * set.
     */
    public long otherDataLength;
    public int channelCount;
    public long frameDurationUs;
    public int sampleRate;
    public String codecs;
    /**
     * Becomes the language of every format this reader publishes.
     */
    public final String requestedLanguageFallback;
    public final ParsableByteArray buffer;
    public final BitReader bitReader;

    public AacAdtsReader(String requestedLanguageFallback) {
        this.requestedLanguageFallback = requestedLanguageFallback;
        // Starts at 1024 bytes and only grows, in state 2, when a frame is larger. The bit reader
        // wraps the same array.
        this.buffer = new ParsableByteArray(1024);
        byte[] data = this.buffer.data;
        this.bitReader = new BitReader(data.length, data);
    }

    @Override
    public final void consume(ParsableByteArray boundedCache) throws ParserException {
        // output is assigned by createTracks, so that call must come first.
        ViewFinder.checkNotNull(this.output);
        // Each pass runs one state step. One call may finish several frames or leave a frame
        // half-read for the next call.
        while (boundedCache.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Any byte other than 86 keeps state 0, so bytes are discarded until a sync
                    // byte appears.
                    if (boundedCache.readUnsignedByte() == 86) {
                        this.state = 1;
                    }
                    break;
                case 1: {
                    int syncByte = boundedCache.readUnsignedByte();
                    // The byte is accepted only when its top three bits are all set. A repeated 86
                    // stays in state 1 as a new first sync byte, and anything else restarts the
                    // search.
                    if ((syncByte & 0xe0) == 224) {
                        this.lastSyncByte = syncByte;
                        this.state = 2;
                    } else if (syncByte != 86) {
                        this.state = 0;
                    }
                    break;
                }
                case 2: {
                    // The frame size is 13 bits: the low five bits of the sync byte, then the next
                    // byte. For example, 0xE3 followed by 0x10 gives (3 << 8) | 16 = 784 bytes.
                    int size = (this.lastSyncByte & ~0xe0) << 8 | boundedCache.readUnsignedByte();
                    this.frameSize = size;
                    // A larger frame replaces the array, and the bit reader is pointed at the new
                    // one so both keep sharing it. A smaller frame reuses the current array.
                    if (size > this.buffer.data.length) {
                        this.buffer.reset(size);
                        byte[] data = this.buffer.data;
                        this.bitReader.reset(data.length, data);
                    }
                    this.bytesRead = 0;
                    this.state = 3;
                    break;
                }
                case 3: {
                    // Takes only what this chunk holds and what the frame still lacks. bytesRead
                    // carries partial progress into the next consume call.
                    int min = Math.min(boundedCache.bytesLeft(), this.frameSize - this.bytesRead);
                    boundedCache.readBytes(this.bytesRead, min, this.bitReader.data);
                    int read = this.bytesRead + min;
                    this.bytesRead = read;
                    // Parsing starts only once the whole frame is in, reading from bit 0 of the
                    // shared array.
                    if (read == this.frameSize) {
                        this.bitReader.seekToBit(0);
                        readFrame:
                        {
                            // the stream configuration is sent in-band unless the first bit says it is unchanged
                            if (!this.bitReader.readBit()) {
                                this.seenFirstFrame = true;
                                int muxVersion = this.bitReader.readBits(1);
                                int muxVersionA = muxVersion == 1 ? this.bitReader.readBits(1) : 0;
                                this.muxLengthFlag = muxVersionA;
                                if (muxVersionA != 0) {
                                    throw new ParserException();
                                }
                                if (muxVersion == 1) {
                                    // With mux version 1, a value (2-bit count + 1) bytes wide is
                                    // read and discarded. A count of 1 reads 16 bits.
                                    this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                                }
                                // This bit must be set. A clear bit is rejected.
                                if (!this.bitReader.readBit()) {
                                    throw new ParserException();
                                }
                                this.frameLengthType = this.bitReader.readBits(6);
                                int programCount = this.bitReader.readBits(4);
                                int layerCount = this.bitReader.readBits(3);
                                // Only the case where both counts are zero is accepted.
                                if (programCount != 0 || layerCount != 0) {
                                    throw new ParserException();
                                }
                                if (muxVersion == 0) {
                                    // Records where the config starts and how many bits remain, so
                                    // the bits that parse consumes can be measured and then copied
                                    // out.
                                    int bitPosition = this.bitReader.byteOffset * 8 + this.bitReader.bitOffset;
                                    int bitsLeft = this.bitReader.bitsLeft();
                                    AacConfigParser.TrackConfig config = AacConfigParser.parse(this.bitReader, true);
                                    this.codecs = config.codecs;
                                    this.channelCount = config.channelCount;
                                    this.sampleRate = config.sampleRate;
                                    int configBits = bitsLeft - this.bitReader.bitsLeft();
                                    this.bitReader.seekToBit(bitPosition);
                                    // Rounds the bit count up to whole bytes: 21 bits give (21 +
                                    // 7) / 8 = 3 bytes.
                                    byte[] configBytes = new byte[(configBits + 7) / 8];
                                    // Re-reads the config bits from their start as raw bytes, to
                                    // serve as the format's initialization data.
                                    this.bitReader.readBytes(configBits, configBytes);
                                    Format2.Builder builder = new Format2.Builder();
                                    // language holds the value that createTracks took from
                                    // generator.language, and it becomes the format id.
                                    builder.id = this.language;
                                    builder.sampleMimeType = "audio/mp4a-latm";
                                    builder.codecs = this.codecs;
                                    builder.sampleRate = this.sampleRate;
                                    builder.channelCount = this.channelCount;
                                    builder.initializationData = Collections.singletonList(configBytes);
                                    builder.language = this.requestedLanguageFallback;
                                    Format2 newFormat = new Format2(builder);
                                    // Only a changed format is published, so an identical repeated
                                    // config neither notifies the output again nor recomputes the
                                    // frame duration.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        // Duration of a 1024-sample frame in microseconds, using
                                        // integer division: 48000 Hz gives 21333 µs.
                                        this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                                        this.output.setListener(newFormat);
                                    }
                                } else {
                                    // Mux version 1 gives the config length in bits up front.
                                    // After parsing, the unread rest is skipped: a length of 40
                                    // with 21 bits parsed skips 19. This branch updates codecs,
                                    // channel count and sample rate but builds no format.
                                    int configLength = this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                                    int bitsLeft = this.bitReader.bitsLeft();
                                    AacConfigParser.TrackConfig config = AacConfigParser.parse(this.bitReader, true);
                                    this.codecs = config.codecs;
                                    this.channelCount = config.channelCount;
                                    this.sampleRate = config.sampleRate;
                                    this.bitReader.advanceBits(configLength - (bitsLeft - this.bitReader.bitsLeft()));
                                }
                                int lengthType = this.bitReader.readBits(3);
                                this.audioObjectType = lengthType;
                                if (lengthType != 0) {
                                    if (lengthType != 1) {
                                        if (lengthType == 3 || lengthType == 4 || lengthType == 5) {
                                            this.bitReader.advanceBits(6);
                                        } else if (lengthType == 6 || lengthType == 7) {
                                            this.bitReader.advanceBits(1);
                                        } else {
                                            DimensionUtils.fail();
                                            return;
                                        }
                                    } else {
                                        this.bitReader.advanceBits(9);
                                    }
                                } else {
                                    this.bitReader.advanceBits(8);
                                }
                                this.otherDataPresent = this.bitReader.readBit();
                                this.otherDataLength = 0L;
                                if (this.otherDataPresent) {
                                    if (muxVersion == 1) {
                                        // Mux version 1 reads the other-data length as a value
                                        // (2-bit count + 1) bytes wide.
                                        this.otherDataLength = this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                                    } else {
                                        // Mux version 0 builds the length from 8-bit groups, each
                                        // preceded by a continue bit. The groups 0x01 (continue
                                        // set) and 0x20 give (1 << 8) + 32 = 288.
                                        boolean readBit;
                                        do {
                                            readBit = this.bitReader.readBit();
                                            this.otherDataLength = (this.otherDataLength << 8) + this.bitReader.readBits(8);
                                        } while (readBit);
                                    }
                                }
                                // An optional 8-bit field, skipped when its flag bit is set.
                                if (this.bitReader.readBit()) {
                                    this.bitReader.advanceBits(8);
                                }
                            } else if (!this.seenFirstFrame) {
                                break readFrame;
                            }
                            // The payload is handled only when all three stored values are zero,
                            // whether they came from this frame or from an earlier one.
                            if (this.muxLengthFlag != 0) {
                                throw new ParserException();
                            }
                            if (this.frameLengthType != 0) {
                                throw new ParserException();
                            }
                            if (this.audioObjectType != 0) {
                                throw new ParserException();
                            }
                            int payloadSize = 0;
                            int lengthByte;
                            // The payload size is a sum of bytes that continues while a byte
                            // equals 255: 255, 255, 10 give 520.
                            do {
                                lengthByte = this.bitReader.readBits(8);
                                payloadSize += lengthByte;
                            } while (lengthByte == 255);
                            int bitPosition = this.bitReader.byteOffset * 8 + this.bitReader.bitOffset;
                            // If the payload starts on a byte boundary, the output reads it
                            // straight from the shared array at that offset. Otherwise its bits
                            // are copied to the start of buffer.data, so the output gets whole
                            // bytes.
                            if ((bitPosition & 7) == 0) {
                                this.buffer.setPosition(bitPosition >> 3);
                            } else {
                                this.bitReader.readBytes(payloadSize * 8, this.buffer.data);
                                this.buffer.setPosition(0);
                            }
                            this.output.sendCommand(payloadSize, this.buffer);
                            // Each payload is submitted with timestamp timeUs, flag value 1, its
                            // size and offset 0.
                            this.output.submitFrame(this.timeUs, 1, payloadSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                            if (this.otherDataPresent) {
                                this.bitReader.advanceBits((int) this.otherDataLength);
                            }
                        }
                        // Every completed frame, whether parsed or dropped, returns to the sync
                        // search.
                        this.state = 0;
                    }
                    break;
                }
                default:
                    DimensionUtils.fail();
                    return;
            }
        }
    }

    @Override
    public final void createTracks(ViewCallbacks viewCallbacks, TrackIds.Generator generator) {
        // Ids are taken in order. The first nextId supplies the output's track id, and the second
        // supplies generator.language, which is stored as this reader's format id.
        generator.reset();
        generator.nextId();
        this.output = viewCallbacks.createViewHolder(generator.trackId);
        generator.nextId();
        this.language = generator.language;
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void packetStarted(int flags, long timeUs) {
        // Frames in this packet are timed from here, each one frameDurationUs after the previous
        // one.
        this.timeUs = timeUs;
    }

    @Override
    public final void seek() {
        // Resynchronizes and requires a fresh in-band config before frames are emitted again.
        // timeUs is kept until the next packetStarted.
        this.state = 0;
        this.seenFirstFrame = false;
    }
}
