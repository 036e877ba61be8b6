/*
 * Gives each thread its own "RSA/ECB/PKCS1Padding" Cipher, because one Cipher instance must not be
 * shared between threads; lookup failures go to LiveUtils.throwRuntime, and null is returned after
 * that call.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (NoSuchAlgorithmException e) {
            LiveUtils.throwRuntime(e);
            return null;
        } catch (NoSuchPaddingException e2) {
            LiveUtils.throwRuntime(e2);
            return null;
        }
    }
}
