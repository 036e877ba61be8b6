/*
 * Extractor for frame-synced audio that AdtsReader decodes. sniff skips leading ID3 tags and then
 * looks for consecutive frame headers; init connects the reader to the output; read feeds it up to
 * 2048 bytes per call; seek resets it. The first read publishes an unseekable seek map, and the
 * first read after construction or a seek sets the reader's start time from seekTimeUs.
 */
package unnamed;



import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
public final class Mp3FrameExtractor implements StreamExtractor {
    public final AdtsReader adtsReader;
    public final ParsableByteArray readBuffer;
    public final ParsableByteArray id3Scratch;
    public final BitReader scratchBits;
    /**
     * Byte offset of the first frame after any ID3 tags; it is -1 until the first sniff and is set
     * only once.
     */
    public long firstFramePosition;
    public long seekTimeUs;
    public boolean started;
    public ViewCallbacks output;
    public boolean seekMapSent;

    public Mp3FrameExtractor() {
        this.adtsReader = new AdtsReader(true, null);
        this.readBuffer = new ParsableByteArray(2048);
        this.firstFramePosition = -1L;
        this.id3Scratch = new ParsableByteArray(10);
        ParsableByteArray scratch = this.id3Scratch;
        byte[] data = scratch.data;
        // scratchBits reads the same array as id3Scratch, so bytes read into id3Scratch can be
        // read as bits.
        this.scratchBits = new BitReader(data.length, data);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int startPosition = 0;

        while(true) {
            ParsableByteArray scratch = this.id3Scratch;
            input.readFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readMarker() != 4801587) {
                input.peekPosition = 0;
                input.skip(startPosition, false);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = (long)startPosition;
                }

                int validFrames = 0;
                int totalFrameSize = 0;
                int position = startPosition;

                while(true) {
                    input.readFully(scratch.data, 0, 2, false);
                    scratch.setPosition(0);
                    // Masking with 0xFFF6 and comparing to 0xFFF0 requires twelve set leading bits
                    // with bits 1 and 2 of the second byte clear.
                    if ((scratch.readSyncWord() & 65526) == 65520) {
                        // Success needs a fourth header after three frames that total more than
                        // 188 bytes; the frame at the fourth header is not counted yet.
                        if (++validFrames >= 4 && totalFrameSize > 188) {
                            return true;
                        }

                        // These four bytes overwrite the start of scratch, so bit 14 here is bit
                        // 30 of the header. The 13-bit length includes the 6 bytes already read,
                        // so a length of 200 skips 194.
                        input.readFully(scratch.data, 0, 4, false);
                        this.scratchBits.seekToBit(14);
                        int frameSize = this.scratchBits.readBits(13);
                        if (frameSize > 6) {
                            input.skip(frameSize - 6, false);
                            totalFrameSize += frameSize;
                            continue;
                        }
                    } else {
                        // With no sync, the scan restarts one byte further on, up to 8192 bytes
                        // past startPosition, and the frame counts are discarded.
                        input.peekPosition = 0;
                        ++position;
                        if (position - startPosition < 8192) {
                            input.skip(position, false);
                            validFrames = 0;
                            totalFrameSize = 0;
                            continue;
                        }
                    }

                    // Reached when a frame length is 6 or less, or when the 8192-byte scan window
                    // runs out.
                    return false;
                }
            }

            scratch.skipBytes(3);
            int id3Size = scratch.readId3Size();
            // startPosition moves past the 10-byte header plus the tag body.
            startPosition += id3Size + 10;
            input.skip(id3Size, false);
        }
    }

    @Override
    public final int read(ExtractorInput input, TimeHolder position) {
        ViewFinder.checkNotNull(this.output);
        int bytesRead = input.read(this.readBuffer.data, 0, 2048);
        boolean endOfInput;
        if (bytesRead == -1) {
            endOfInput = true;
        } else {
            endOfInput = false;
        }

        if (!this.seekMapSent) {
            SeekMap2.Unseekable seekMap = new SeekMap2.Unseekable(-9223372036854775807L);
            this.output.setListener(seekMap);
            this.seekMapSent = true;
        }

        if (endOfInput) {
            // -1 reports end of input; 0 means read should be called again.
            return -1;
        } else {
            this.readBuffer.setPosition(0);
            this.readBuffer.setLimit(bytesRead);
            if (!this.started) {
                AdtsReader reader = this.adtsReader;
                reader.timeUs = this.seekTimeUs;
                this.started = true;
            }

            this.adtsReader.consume(this.readBuffer);
            return 0;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        AdtsReader reader = this.adtsReader;
        // Clears the reader's progress so the next read restarts it at timeUs.
        reader.firstSampleRead = false;
        reader.bytesConsumed = 0;
        reader.sampleCount = 0;
        reader.maxPayloadSize = 256;
        this.seekTimeUs = timeUs;
    }

    @Override
    public final void init(ViewCallbacks output) {
        this.output = output;
        PayloadReader.TrackSetup setup = new PayloadReader.TrackSetup(0, 1);
        this.adtsReader.createTracks(output, setup);
        output.clear();
    }
}
