/*
 * Encrypts bytes with an RSA public key in five-byte blocks and returns hex text that starts with
 * the input length. loadPublicKey must run first, because every cipher.init uses publicKey.
 * Ciphers come from CipherThreadLocal, so each calling thread gets its own.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

public final class RsaEncryptor {
    public final CipherThreadLocal cipherHolder = new CipherThreadLocal();
    public PublicKey publicKey;

    public final String encrypt(byte[] data) throws Exception {
        // Null or empty input yields null, not an empty string.
        if (data == null || data.length == 0) {
            return null;
        }
        int length = data.length;
        int remainder = length % 5;
        // Rounds up to a multiple of 5: length 12 gives remainder 2, paddedLength 15, blockCount 3
        // and 48 output bytes, with the added bytes starting as zero.
        int paddedLength = remainder != 0 ? length + (5 - remainder) : length;
        byte[] padded;
        if (remainder != 0) {
            padded = new byte[paddedLength];
            System.arraycopy(data, 0, padded, 0, length);
        } else {
            padded = data;
        }
        int blockCount = paddedLength / 5;
        byte[] encrypted = new byte[blockCount * 16];
        int offset = 0;
        int left = 0;
        int outOffset = 0;
        try {
            // Every 5-byte input block is encrypted into a 16-byte output block
            while (offset < padded.length) {
                // left is measured from the unpadded length, so for 12 bytes the blocks at 0 and 5
                // are encrypted and the loop stops at offset 10 with left 2.
                left = length - offset;
                if (left < 5) {
                    break;
                }
                Cipher cipher = (Cipher) this.cipherHolder.get();
                cipher.init(Cipher.ENCRYPT_MODE, this.publicKey);
                byte[] block = cipher.doFinal(padded, offset, 5);
                System.arraycopy(block, 0, encrypted, outOffset, block.length);
                offset += 5;
                outOffset += 16;
            }
            // For 12 bytes this writes 3 into padded[14]; when the length is a multiple of 5 the
            // loop uses every byte, offset reaches padded.length, and no block is added.
            if (left > 0 && offset < padded.length) {
                // The last byte of a partial block holds the number of padding bytes
                padded[offset + 4] = (byte) (5 - left);
                Cipher cipher = (Cipher) this.cipherHolder.get();
                cipher.init(Cipher.ENCRYPT_MODE, this.publicKey);
                byte[] block = cipher.doFinal(padded, offset, 5);
                System.arraycopy(block, 0, encrypted, outOffset, block.length);
            }
        } catch (Throwable e) {
            throw new Exception(e);
        }
        int hexLength = blockCount * 32;
        // Two hex digits per encrypted byte follow the intToHex of the original length, so 12
        // input bytes give 96 digits.
        StringBuilder sb = new StringBuilder(hexLength + 8).append(DigestUtils.intToHex(data.length));
        char[] hexChars = new char[hexLength];
        int pos = 0;
        for (int i = 0; i < encrypted.length; i++) {
            byte value = encrypted[i];
            // The byte is sign-extended before >>> 4, but & 0xf keeps only its high nibble.
            hexChars[pos++] = DigestUtils.HEX_DIGITS[value >>> 4 & 0xf];
            hexChars[pos++] = DigestUtils.HEX_DIGITS[value & 0xf];
        }
        return sb.append(new String(hexChars)).toString();
    }

    public final void loadPublicKey(ByteArrayInputStream byteArrayInputStream) throws Exception {
        // Reads the stream to its end one byte at a time; the bytes must form an X.509-encoded RSA
        // public key, and any parse failure is rethrown wrapped in an Exception.
        ArrayList<Byte> byteList = new ArrayList<>(512);
        DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
        while (true) {
            int i = dataInputStream.read();
            if (i == -1) {
                break;
            } else {
                byteList.add((byte) i);
            }
        }
        byte[] keyBytes = new byte[byteList.size()];
        for (int index = 0; index < keyBytes.length; index++) {
            keyBytes[index] = byteList.get(index).byteValue();
        }
        try {
            this.publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (Throwable th) {
            throw new Exception(th);
        }
    }

    public RsaEncryptor() {
    }

}
