package unnamed

import java.security.MessageDigest

/** The one-way form of a password that the login back end compares: SHA-256, lower-case hex. */
object PasswordHasher {
    @JvmStatic
    fun hashPassword(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
