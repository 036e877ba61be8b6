/*
 * Splits a DTS elementary stream into frames for a FrameSink, using a state machine kept across
 * consume calls. State 0 scans for a sync word, state 1 collects an 18-byte header into
 * headerScratch, and state 2 copies the rest of the frame. The first complete header also yields
 * the track Format, which is sent once through setListener. Every header sets frameSize and
 * frameDurationUs. initTrack must run before consume, and setStartTime seeds the timestamp that
 * each submitted frame advances.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.Arrays;

public final class DtsAudioReader implements ElementaryStreamReader {
    public Format2 format;
    public String formatId;
    /**
     * Length of one frame in microseconds, taken from the latest header and added to timeUs after
     * each frame.
     */
    public long frameDurationUs;
    /**
     * Frame length in bytes, including the 18 header bytes, taken from the latest header.
     */
    public int frameSize;
    public FrameSink trackOutput;
    /**
     * Bytes of the current header or frame gathered so far. It is 4 right after a sync match and
     * keeps counting from 18 through the frame body.
     */
    public int bytesRead;
    /**
     * Holds the rolling last four bytes scanned while searching for a sync word, not a byte count.
     */
    public int headerScratchBytesRead;
    /**
     * Timestamp given to the next submitted frame.
     */
    public long timeUs;
    /**
     * 0 means searching for sync, 1 means reading the header, and 2 means reading the frame body.
     */
    public int state = 0;
    public final ParsableByteArray headerScratch = new ParsableByteArray(new byte[18]);
    public final String language;

    public DtsAudioReader(String language) {
        this.language = language;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Needs trackOutput, which only initTrack assigns.
        ViewFinder.checkNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray boundedCache = this.headerScratch;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // bytesRead already counts the 18 header bytes, so only frameSize -
                        // bytesRead body bytes remain. For example, a frameSize of 1024 leaves
                        // 1006 after the header.
                        int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                        this.trackOutput.sendCommand(bytesToRead, data);
                        this.bytesRead += bytesToRead;
                        int frameSize = this.frameSize;
                        if (this.bytesRead == frameSize) {
                            // The frame is submitted as frameSize bytes at timeUs, and then
                            // scanning for the next sync word starts.
                            this.trackOutput.submitFrame(this.timeUs, 1, frameSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                            this.state = 0;
                        }
                        continue;
                    }
                    // Any other state value reaches DimensionUtils.fail and stops consuming.
                    DimensionUtils.fail();
                    return;
                }
                // Header bytes can arrive across several consume calls, so reading resumes at
                // offset bytesRead in headerScratch.
                int headerBytesToRead = Math.min(data.bytesLeft(), 18 - this.bytesRead);
                data.readBytes(this.bytesRead, headerBytesToRead, boundedCache.data);
                this.bytesRead += headerBytesToRead;
                if (this.bytesRead == 18) {
                    byte[] header = boundedCache.data;
                    // The Format comes only from the first header. Later headers change frameSize
                    // and frameDurationUs but not the reported format.
                    if (this.format == null) {
                        String id = this.formatId;
                        BitReader bitReader;
                        // A leading byte of 127 is parsed directly. Other layouts are parsed from
                        // a copy, so headerScratch keeps the raw bytes for the size fields below
                        // and for the output.
                        if (header[0] == 127) {
                            bitReader = new BitReader(header.length, header);
                        } else {
                            byte[] copy = Arrays.copyOf(header, header.length);
                            byte firstByte = copy[0];
                            if (firstByte == -2 || firstByte == -1) {
                                // Little-endian stream: swap the bytes of each 16-bit word.
                                for (int index = 0; index < copy.length - 1; index += 2) {
                                    byte swapped = copy[index];
                                    int next = index + 1;
                                    copy[index] = copy[next];
                                    copy[next] = swapped;
                                }
                            }
                            bitReader = new BitReader(copy.length, copy);
                            if (copy[0] == 31) {
                                // 14-bit words: pack the payload bits of each word contiguously.
                                BitReader source = new BitReader(copy.length, copy);
                                while (source.bitsLeft() >= 16) {
                                    // Each 16-bit word holds 2 skipped bits followed by 14 payload
                                    // bits, and the payload is written back into copy at
                                    // bitReader's position. The writer advances 14 bits for every
                                    // 16 read, so it stays behind the source and never overwrites
                                    // bits not yet read.
                                    source.advanceBits(2);
                                    int value = source.readBits(14) & 0x3fff;
                                    int firstByteBits = Math.min(8 - bitReader.bitPosition, 14);
                                    int bitPosition = bitReader.bitPosition;
                                    int rightPadding = 8 - bitPosition - firstByteBits;
                                    byte[] target = bitReader.data;
                                    int bytePosition = bitReader.bytePosition;
                                    // Clears only the bits about to be written in the current
                                    // byte. 65280 >> bitPosition keeps the bits before the write
                                    // position, and (1 << rightPadding) - 1 keeps the bits after
                                    // the written span.
                                    byte masked = target[bytePosition] &= 65280 >> bitPosition | (1 << rightPadding) - 1;
                                    int remainingBits = 14 - firstByteBits;
                                    target[bytePosition] = (byte) (masked | value >>> remainingBits << rightPadding);
                                    int index = bytePosition + 1;
                                    byte[] bytes;
                                    while (true) {
                                        bytes = bitReader.data;
                                        // Whole middle bytes are written while more than 8 bits
                                        // remain, and the final partial byte is merged after the
                                        // loop.
                                        if (remainingBits <= 8) {
                                            break;
                                        }
                                        bytes[index] = (byte) (value >>> remainingBits - 8);
                                        remainingBits -= 8;
                                        index++;
                                    }
                                    int lastPadding = 8 - remainingBits;
                                    bytes[index] = (byte) ((value & (1 << remainingBits) - 1) << lastPadding | (bytes[index] &= (1 << lastPadding) - 1));
                                    bitReader.advanceBits(14);
                                    bitReader.checkInvariants();
                                }
                            }
                            // Rewinds over the repacked copy so that the fields below are read
                            // from its first bit.
                            bitReader.reset(copy.length, copy);
                        }
                        // After 60 skipped bits come a 6-bit channel index, a 4-bit sample-rate
                        // index and a 5-bit bitrate index, each looked up in DtsConstants.
                        bitReader.advanceBits(60);
                        int channelCount = DtsConstants.channelCounts[bitReader.readBits(6)];
                        int sampleRate = DtsConstants.sampleRates[bitReader.readBits(4)];
                        int rateIndex = bitReader.readBits(5);
                        // Indexes 29 and above give -1. Otherwise the table value is scaled by
                        // 1000 and halved, so an entry of 768 gives 384000.
                        int bitrate = rateIndex >= 29 ? -1 : DtsConstants.twiceBitrates[rateIndex] * 1000 / 2;
                        bitReader.advanceBits(10);
                        // A nonzero 2-bit field adds one channel to the table count.
                        int totalChannels = channelCount + (bitReader.readBits(2) > 0 ? 1 : 0);
                        Format2.Builder builder = new Format2.Builder();
                        builder.id = id;
                        builder.sampleMimeType = "audio/vnd.dts";
                        builder.bitrate = bitrate;
                        builder.channelCount = totalChannels;
                        builder.sampleRate = sampleRate;
                        builder.drmInitData = null;
                        builder.language = this.language;
                        Format2 newFormat = this.format = new Format2(builder);
                        this.trackOutput.setListener(newFormat);
                    }
                    // Frame size and block count are read from the raw header at byte positions
                    // chosen by the first byte, because byte order and word size move the fields.
                    byte syncByte = header[0];
                    int sizeHigh;
                    int frameSize;
                    boolean fourteenBitWords;
                    if (syncByte != -2) {
                        if (syncByte != -1) {
                            if (syncByte != 31) {
                                // Builds a 14-bit value and adds one. For example, header[5] & 3 =
                                // 0, header[6] = 0x3F and a top nibble of 0xF in header[7] give
                                // 0x3FF + 1 = 1024 bytes.
                                sizeHigh = (header[5] & 3) << 12 | (header[6] & 0xff) << 4;
                                frameSize = (sizeHigh | (header[7] & 0xf0) >> 4) + 1;
                                fourteenBitWords = false;
                            } else {
                                sizeHigh = (header[6] & 3) << 12 | (header[7] & 0xff) << 4;
                                frameSize = (sizeHigh | (header[8] & 0x3c) >> 2) + 1;
                                fourteenBitWords = true;
                            }
                        } else {
                            sizeHigh = (header[7] & 3) << 12 | (header[6] & 0xff) << 4;
                            frameSize = (sizeHigh | (header[9] & 0x3c) >> 2) + 1;
                            fourteenBitWords = true;
                        }
                    } else {
                        sizeHigh = (header[4] & 3) << 12 | (header[7] & 0xff) << 4;
                        frameSize = (sizeHigh | (header[6] & 0xf0) >> 4) + 1;
                        fourteenBitWords = false;
                    }
                    if (fourteenBitWords) {
                        // A 14-bit word carries 14 payload bits in 16 stream bits, so the stream
                        // size grows by 16/14. For example, 1792 becomes 2048.
                        frameSize = frameSize * 16 / 14;
                    }
                    this.frameSize = frameSize;
                    int blocksHigh;
                    int blocksLow;
                    if (syncByte != -2) {
                        if (syncByte != -1) {
                            if (syncByte != 31) {
                                blocksHigh = (header[4] & 1) << 6;
                                blocksLow = header[5] & 0xfc;
                            } else {
                                blocksHigh = (header[5] & 7) << 4;
                                blocksLow = header[6] & 0x3c;
                            }
                        } else {
                            blocksHigh = (header[4] & 7) << 4;
                            blocksLow = header[7] & 0x3c;
                        }
                    } else {
                        blocksHigh = (header[5] & 1) << 6;
                        blocksLow = header[4] & 0xfc;
                    }
                    // Joins the high bit and the six low bits into a 7-bit value, then adds one.
                    int blockCount = (blocksLow >> 2 | blocksHigh) + 1;
                    // Each block is 32 samples. For example, 16 blocks at 48000 Hz give 512
                    // samples, and 512 * 1,000,000 / 48000 truncates to 10666 µs.
                    this.frameDurationUs = (int) (blockCount * 32 * 1000000L / this.format.sampleRate);
                    boundedCache.setPosition(0);
                    // The header goes out first, and bytesRead stays at 18 so that state 2 counts
                    // the body from there.
                    this.trackOutput.sendCommand(18, boundedCache);
                    this.state = 2;
                }
            } else {
                while (data.bytesLeft() > 0) {
                    // Shifts each new byte in at the low end, so the int always holds the last
                    // four bytes, oldest first.
                    int syncWord = (this.headerScratchBytesRead <<= 8) | data.readUnsignedByte();
                    this.headerScratchBytesRead = syncWord;
                    // DTS sync words: big/little endian, 16-bit and 14-bit words.
                    if (syncWord != 2147385345 && syncWord != -25230976 && syncWord != 536864768 && syncWord != -14745368) {
                        continue;
                    }
                    // The matched sync word becomes the first four header bytes, and header
                    // reading resumes at offset 4.
                    byte[] scratch = boundedCache.data;
                    scratch[0] = (byte) ((syncWord >> 24) & 255);
                    scratch[1] = (byte) ((syncWord >> 16) & 255);
                    scratch[2] = (byte) ((syncWord >> 8) & 255);
                    scratch[3] = (byte) (syncWord & 255);
                    this.bytesRead = 4;
                    this.headerScratchBytesRead = 0;
                    this.state = 1;
                    break;
                }
            }
        }
    }

    @Override
    public final void reset() {
        // Returns to sync search. timeUs and the parsed format are kept.
        this.state = 0;
        this.bytesRead = 0;
        this.headerScratchBytesRead = 0;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setStartTime(int index, long timeUs) {
        // index is ignored, and only the timestamp of the next frame changes.
        this.timeUs = timeUs;
    }

    @Override
    public final void initTrack(ViewCallbacks output, PayloadReader.TrackInfo idGenerator) {
        // The id is generated before formatId and trackId are read from idGenerator.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.trackOutput = output.createViewHolder(idGenerator.trackId);
    }
}
