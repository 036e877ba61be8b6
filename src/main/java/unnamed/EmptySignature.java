/*
 * Singleton signature that adds nothing to a disk cache key, leaving the key unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CharsetConstants {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
