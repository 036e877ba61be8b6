/*
 * Declares a chainable hashing sink: each put of an int, long, buffer, encoded string or byte
 * range returns a sink, and hash() yields a Guava HashCode.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface HashingSink extends EncodedImage {
    public HashingSink putInt(int value);

    public HashingSink putLong(long value);

    public HashingSink putBuffer(ByteBuffer buffer);

    public HashingSink putString(CharSequence charSequence, Charset charset);

    public HashingSink putByteRange(int off, int len, byte[] bytes);

    public HashCode hash();
}
