package unnamed

import java.io.File
import java.security.MessageDigest

/** MD5 digests as lower-case hex strings. */
object Md5Utils {

    /** The MD5 of [text]'s UTF-8 bytes; null for a null text. */
    @JvmStatic
    fun md5(text: String?): String? {
        if (text == null) return null
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).toHex()
    }

    /** The MD5 of [file]'s content; null when the file can't be read. */
    @JvmStatic
    fun getFileMd5(file: File): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            digest.digest().toHex()
        } catch (e: Exception) {
            Logger2.error(e, "getFileMd5 error")
            null
        }
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
