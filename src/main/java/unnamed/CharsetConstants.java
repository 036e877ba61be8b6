package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The cache-key contract of the copied image-loader classes (Glide's Key): a key writes its
 * identity into the digest that names its disk-cache entry, and equal keys write equal bytes.
 */
public interface CharsetConstants {
    /** The charset key strings are turned into digest bytes with. */
    Charset CHARSET = Charset.forName("UTF-8");
    /** The same charset, under the name the option keys read. */
    Charset UNDEFINED = CHARSET;
    /** The same charset, under the name the converter set-up reads. */
    Charset DEFAULT_CHARSET = CHARSET;

    void updateDigest(MessageDigest digest);
}
