/*
 * Decodes a buffer holding two strings, two longs and a trailing byte run into a DecodedImage with
 * exactly one StructuredImage entry.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ChunkDecoder extends AbstractImageCodec {
    public ChunkDecoder() {
        super(0);
    }

    @Override
    public final DecodedImage decodeBuffer(SizedIntHolder sizedIntHolder, ByteBuffer byteBuffer) {
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        ParsableByteArray boundedCache = new ParsableByteArray(limit, array);
        String firstText = boundedCache.readString();
        // getClass on a null string throws NullPointerException, so decoding stops if either
        // string read back is null.
        firstText.getClass();
        String secondText = boundedCache.readString();
        secondText.getClass();
        // Every byte left after the two longs, up to the wrapper's limit, is copied into the entry
        // as its payload.
        return new DecodedImage(new DecodedImage.Entry[]{new StructuredImage(firstText, secondText, boundedCache.readLong(), boundedCache.readLong(), Arrays.copyOfRange(boundedCache.data, boundedCache.position, boundedCache.limit))});
    }
}
