/*
 * Encrypts bytes with AES in CBC mode without padding: the constructor hashes the caller's key,
 * and each call uses that digest as the AES key and a copy of it as the IV. Input is zero-filled
 * up to whole 16-byte blocks, and encryptToHex puts a length prefix of the plaintext before the
 * hex ciphertext, so the real byte count survives the padding.
 */
package unnamed;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

    /**
     * Each thread gets its own Cipher, since a Cipher keeps state between init and doFinal and
     * must not be shared across threads.
     */
    public static final ThreadLocal<Cipher> CIPHER_CACHE =
            new ThreadLocal<Cipher>() {
                @Override
                public final Cipher initialValue() {
                    try {
                        return Cipher.getInstance("AES/CBC/NoPadding");
                    } catch (Exception e) {
                        ExceptionHelper.throwRuntime(e);
                    }
                    return null;
                }
            };

    public final byte[] key;

    public AesEncryptor(final byte[] key) {
        if (key == null) {
            ArgumentChecks.throwIllegalArgument("Key is null");
            throw null;
        }
        MessageDigest digest = (MessageDigest) DigestHelper.MESSAGE_DIGEST_CACHE.get();
        // The digest instance is reused, so reset drops any earlier update before this key is
        // hashed.
        digest.reset();
        digest.update(key);
        this.key = digest.digest();
    }

    public final byte[] encrypt(final byte[] data) throws Exception {
        final byte[] keyCopy = key;
        try {
            Cipher cipher = CIPHER_CACHE.get();
            // NoPadding cipher: zero-pad the input up to the AES block size
            final int mod = data.length % 16;
            // Example: 20 input bytes give mod 4 and a new 32-byte zero-filled array; 32 input
            // bytes give mod 0, and the input is used as is.
            final byte[] extra =
                    (mod != 0) ? new byte[(data.length + ((mod == 0) ? 0 : (16 - mod)))] : data;
            SecretKeySpec sf = new SecretKeySpec(keyCopy, "AES");
            // Cipher.init needs a 16-byte IV for AES, so init succeeds only when the digest made
            // in the constructor is that long.
            byte[] iv = new byte[keyCopy.length];
            System.arraycopy(keyCopy, 0, iv, 0, keyCopy.length);
            cipher.init(Cipher.ENCRYPT_MODE, sf, new IvParameterSpec(iv));

            if (mod == 0) {
                return cipher.doFinal(data);
            }
            System.arraycopy(data, 0, extra, 0, data.length);
            return cipher.doFinal(extra);
        } catch (final Throwable t) {
            throw new Exception(t);
        }
    }

    public final String encryptToHex(final byte[] data) throws Exception {
        if ((data == null) || data.length == 0) {
            return null;
        }

        final byte[] encryptData = encrypt(data);

        if (encryptData == null) {
            throw new Exception("EncryptData is null");
        }

        StringBuilder sb = new StringBuilder(data.length + encryptData.length * 2);

        sb.append(DigestHelper.lengthPrefix(data.length)).append(HexHelper.toHexString(encryptData));

        return sb.toString();
    }
}
