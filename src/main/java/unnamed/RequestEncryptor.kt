/*
 * Builds an encrypted request body in two layers: a fresh AES key encrypts the data, and the given
 * public key encrypts that AES key's encoded bytes. The two results are concatenated,
 * Base64-encoded and wrapped with the request id in CommonRequestData. Any exception along the way
 * is logged and makes the method return null.
 */
package unnamed

import android.util.Base64
import com.eltator.framework.http.security.data.CommonRequestData
import java.io.ByteArrayOutputStream
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

object RequestEncryptor {

    /**
     * 加密数据的方法
     * @param requestId 请求的唯一标识
     * @param data 加密的数据
     * @param publicKey 用于加密AES密钥的RSA公钥
     * @return 加密后的请求数据，失败时返回 null
     */
    @JvmStatic
    fun encryptData(requestId: String, data: String, publicKey: PublicKey?): CommonRequestData<String>? {
        // In debug mode the plaintext is printed under the HTTP-LOG tag before any encryption
        // happens.
        if (AppFileUtil.isDebugMode) {
            val logger = AppLogger.instance
            logger.tag("HTTP-LOG")
            logger.print("data before encrypt : \n" + data)
        }
        // Each call generates a new key, so encrypting the same data twice yields different
        // output.
        try {
            val stringBinary = data.toByteArray(Charsets.UTF_8)

            // 生成AES密钥
            val aesKeyGenerator = KeyGenerator.getInstance("AES")
            // The key size is 256 bits; this key object's encoded bytes are what the second cipher
            // wraps below.
            aesKeyGenerator.init(256)
            val aesKey = aesKeyGenerator.generateKey()

            // 使用AES密钥对数据进行加密
            val aesCipher =
                Cipher.getInstance(String(Base64.decode("QUVTL0VDQi9QS0NTNVBBRERJTkc=", 2)))
            aesCipher.init(1, aesKey)
            val encryptedData: ByteArray = aesCipher.doFinal(stringBinary)

            // 使用RSA公钥对AES密钥进行加密
            val rsaCipher = Cipher.getInstance(String(Base64.decode("UlNBL0VDQi9QS0NTMVBBRERJTkc=", 2)))
            rsaCipher.init(1, publicKey)
            val encryptedAesKey: ByteArray = rsaCipher.doFinal(aesKey.encoded)

            // 将加密后的AES密钥和数据连接起来
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The key block comes first, so a reader splits the payload at the encrypted key's
            // length.
            byteArrayOutputStream.write(encryptedAesKey)
            byteArrayOutputStream.write(encryptedData)
            // 将加密后的数据转为Base64字符串
            val encryptedResult: ByteArray = byteArrayOutputStream.toByteArray()
            // Flag 2 is Base64.NO_WRAP, so the encoded result contains no line breaks.
            val encryptedResultBase64 = Base64.encodeToString(encryptedResult, 2)
            return CommonRequestData<String>(requestId, encryptedResultBase64)
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Encrypt data error !!!")
            return null
        }
    }

}
