/*
 * Wraps an upstream DataSource whose bytes interleave fixed-size data chunks with inline metadata
 * blocks. Only data bytes go to the caller, and each non-empty block is written to the listener's
 * track output as one sample. bytesRemaining counts down the current chunk across read calls. When
 * it reaches zero, the next read consumes a block before continuing. open and close throw, while
 * URI, headers and transfer listeners pass through to upstream.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PrefixedMetadataDataSource implements com.google.android.exoplayer2.upstream.DataSource {
    public final com.google.android.exoplayer2.source.k.a listener;

    public final int chunkSize;

    /**
     * Scratch buffer for the one-byte block length, so nothing is allocated when the length is
     * zero.
     */
    public final byte[] singleByteBuffer;

    public final com.google.android.exoplayer2.upstream.DataSource upstream;

    /**
     * Data bytes left before the next metadata block. It starts at chunkSize and is reset to it
     * after each block.
     */
    public int bytesRemaining;

    public PrefixedMetadataDataSource(com.google.android.exoplayer2.upstream.DataSource upstream, int chunkSize, com.google.android.exoplayer2.source.k.a listener) {
        ViewFinder.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.listener = listener;
        singleByteBuffer = new byte[1];
        bytesRemaining = chunkSize;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addTransferListener(ItemActionListener2 transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    // After every chunkSize bytes the stream holds a length byte (in units of 16 bytes) followed by a metadata block
    @Override
    public final int read(byte[] buffer, int offset, int read) throws IOException {
        int remaining = bytesRemaining;
        int position = 0;
        if (remaining == 0) {
            if (upstream.read(singleByteBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte is multiplied by 16, so 0x02 gives 32 bytes. Masking with 255 keeps
            // bytes above 127 positive, which caps a block at 4080 bytes.
            int metadataLength = (singleByteBuffer[0] & 255) << 4;
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                // upstream.read may return fewer bytes than requested, so this loops until the
                // block is complete. End of stream partway through returns -1.
                while (toRead > 0) {
                    int count = upstream.read(metadata, position, toRead);
                    if (count == -1) {
                        return -1;
                    }
                    position += count;
                    toRead -= count;
                }
                // Drop trailing zero padding
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                // A block made entirely of zeros produces no sample.
                if (metadataLength > 0) {
                    ParsableByteArray cache = new ParsableByteArray(metadataLength, metadata);
                    com.google.android.exoplayer2.source.k.a loadable = listener;
                    // The first sample uses i. Later ones, once m is true, use the larger of i and
                    // this$0.t().
                    long timeUs = !loadable.m ? loadable.i : Math.max(loadable.this$0.t(), loadable.i);
                    int sampleSize = cache.bytesLeft();
                    TrackOutput trackOutput = loadable.l;
                    Objects.requireNonNull(trackOutput);
                    trackOutput.sampleData(sampleSize, cache);
                    loadable.l.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                    loadable.m = true;
                }
            }
            // Reset even when the length byte is zero, so an empty block still begins a new chunk.
            bytesRemaining = chunkSize;
        }
        // Never reads past the chunk end, so the next length byte is not returned as data. For
        // example, with 3 bytes left and a request of 100, upstream is asked for 3.
        int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, read));
        if (bytesRead != -1) {
            bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }
}
