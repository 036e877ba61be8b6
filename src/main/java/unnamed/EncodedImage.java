package unnamed;

import java.nio.charset.Charset;

/**
 * A sink that primitive values are written into, each put returning the sink so calls chain
 * ({@link HashingSink} narrows the return type to itself). Byte arrays are written whole,
 * int and long values in the writer's byte order, text in the given charset.
 */
public interface EncodedImage {
    EncodedImage encode(byte[] bytes);

    EncodedImage writeBytes(byte[] bytes);

    EncodedImage putIntValue(int value);

    EncodedImage putLongValue(long value);

    EncodedImage putCharSequence(CharSequence charSequence, Charset charset);
}
