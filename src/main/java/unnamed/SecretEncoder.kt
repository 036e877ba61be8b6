package unnamed

import android.util.Base64

/** How the push secret is kept once it is handed to the HTTP client factory. */
object SecretEncoder {
    /** [secret]'s UTF-8 bytes in Base64 (one line). */
    @JvmStatic
    fun encode(secret: String): String = Base64.encodeToString(secret.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
