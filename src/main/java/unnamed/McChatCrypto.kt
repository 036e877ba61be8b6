/*
 * Encrypts and decrypts chat text with AES-GCM under one shared key, tagging ciphertext with a
 * version prefix. encryptContent lets the cipher generate the IV and returns the prefix plus
 * Base64 of the IV followed by ciphertext and tag. decryptContent reverses that layout, returns
 * unprefixed text as is, and on any failure logs it and returns an empty string.
 */
package unnamed

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.LazyThreadSafetyMode

internal object McChatCrypto {
    @JvmField
    val secretKey = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(10))

    @JvmStatic
    fun decryptContent(content: String): String {
        if (!content.startsWith(PREFIX)) {
            return content
        }

        return runCatching {
            val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val ciphertext: ByteArray = Base64.decode(content.removePrefix(PREFIX), 2)
            // At least 28 bytes are needed: the 12-byte IV plus the 16-byte tag.
            require(ciphertext.size >= IV_LENGTH_BYTES + TAG_LENGTH_BYTES) { "Invalid MC encrypted payload" }
            val iv: ByteArray = ciphertext.copyOfRange(0, IV_LENGTH_BYTES)
            // Mode 2 is Cipher.DECRYPT_MODE; the doFinal range skips the IV and keeps ciphertext
            // and tag together.
            cipher.init(
                2,
                secretKey.value as SecretKey,
                GCMParameterSpec(AUTH_TAG_BIT_LENGTH, iv)
            )
            String(
                cipher.doFinal(ciphertext, IV_LENGTH_BYTES, ciphertext.size - IV_LENGTH_BYTES),
                StandardCharsets.UTF_8
            )
        }.onFailure {
            AppLogger.instance.error(it, "Failed to decrypt MC chat content")
        }.getOrDefault("")
    }

    @JvmStatic
    fun encryptContent(content: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(1, secretKey.value as SecretKey)
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(content.toByteArray(StandardCharsets.UTF_8))
        val payload = iv.copyOf(iv.size + ciphertext.size)
        ciphertext.copyInto(payload, destinationOffset = iv.size)
        return "${PREFIX}${Base64.encodeToString(payload, 2)}"
    }

    private const val PREFIX = "mcenc:v1:"

    private const val AUTH_TAG_BIT_LENGTH = 128

    private const val IV_LENGTH_BYTES = 12

    private const val TAG_LENGTH_BYTES = AUTH_TAG_BIT_LENGTH / 8

}
