package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * An input buffer of metadata to decode: the served decoder input buffer (its {@code data} and
 * decode-only flag are what the metadata decoders read), with the sample's offset from the
 * subsample start, as the player's metadata input buffer has.
 */
public class SizedIntHolder extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public SizedIntHolder() {
        super(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
