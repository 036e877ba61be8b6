/*
 * Bundles a reusable MediaCodec.CryptoInfo with the int and byte arrays that describe one
 * encrypted sample, plus, on API 24 and later, a holder pairing that same CryptoInfo with a
 * Pattern object.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    /**
     * Null below API 24, so any use must check it first.
     */
    public final CryptoPatternHolder patternHolder;
    public int[] clearBytes;
    public byte[] key;
    public int[] encryptedBytes;

    public static final class CryptoPatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        /**
         * The constructor receives the outer holder's own CryptoInfo, so both holders share one
         * object.
         */
        public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = PlatformUtils2.newCryptoPattern();
        }
    }

    public CryptoInfoHolder() {
        // Encryption patterns are only available from API level 24
        this.patternHolder = ByteUtil.SDK_INT >= 24 ? new CryptoPatternHolder(this.cryptoInfo) : null;
    }
}
