package unnamed

import android.util.Base64
import com.eltator.shoplineloginsdk.AuthCore
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts a password for the login back end: RSA (PKCS#1 padding) with the public key of the
 * login environment (Base64 X.509), the result in Base64. One shared instance. An environment
 * without a key (this build's BuildConfigs carry none) gives "": the hashed password goes alone.
 */
class PasswordEncryptor {

    fun encrypt(password: String): String {
        val keyText = AuthCore.instance.environment.publicKey
        if (keyText.isBlank()) return ""
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(keyText, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    companion object {
        var instance: PasswordEncryptor? = null

        @JvmName("obtainInstance")
        fun getInstance(): PasswordEncryptor = instance ?: PasswordEncryptor().also { instance = it }

        /** Encrypts with the shared instance. */
        fun encrypt(password: String): String = getInstance().encrypt(password)
    }
}
