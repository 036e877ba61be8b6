/*
 * Normalizes text and encodes it as a fixed 128-entry vector of UTF-8 byte values, and provides a
 * folder named facebook_ml under the app's files directory. Each method first checks
 * CrashShieldHandler.crashingObjects and returns null if its key is listed. Any Throwable is
 * passed to CrashShieldHandler.handleThrowable before null is returned, so callers must accept
 * null. toFixedBytes depends on normalizeText.
 */
package unnamed

import android.text.TextUtils
import com.facebook.FacebookSdk
import java.io.File

object MlTextHelper {
    @JvmStatic
    fun getMlDirectory(): File? {
        // This method keys CrashShieldHandler by the class object, while the other two methods use
        // the object itself.
        if (CrashShieldHandler.crashingObjects.contains(MlTextHelper::class.java)) {
            return null
        }
        try {
            val file = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/")
            if (!file.exists()) {
                // mkdirs also creates missing parents; a false result means the folder could not
                // be made.
                if (!file.mkdirs()) {
                    return null
                }
            }
            return file
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, MlTextHelper::class.java)
            return null
        }
    }

    fun normalizeText(str: String): String? {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return null
        }
        try {
            var index: Int
            var start = 0
            var end = str.length - 1
            var startFound = false
            // Trims characters up to and including the space character from both ends
            while (start <= end) {
                index = if (!startFound) start else end
                val isWhitespace =
                    if (str[index].toInt().compareTo(32) <= 0) true else false
                if (!startFound) {
                    if (isWhitespace) {
                        start++
                    } else {
                        startFound = true
                    }
                } else if (!isWhitespace) {
                    break
                } else {
                    end--
                }
            }
            // Each whitespace run inside the trimmed range becomes one space, e.g. "  a \t\n b  "
            // becomes "a b"; empty or all-blank input leaves an empty range and yields an empty
            // string.
            return TextUtils.join(
                " ",
                Regex("\\s+").split(str.subSequence(start, end + 1).toString(), 0)
            )
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }

    fun toFixedBytes(str: String): IntArray? {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return null
        }
        try {
            val vector = IntArray(128)
            val normalizeText = normalizeText(str)
            val bytes: ByteArray = normalizeText!!.toByteArray(Charsets.UTF_8)
            var index = 0
            // Copies at most the first 128 UTF-8 bytes and pads the rest with 0. Each byte is
            // masked to 0..255 because Kotlin bytes are signed, so é gives 195 and 169. Longer
            // text is cut at 128 bytes, possibly inside a character.
            while (index < 128) {
                if (index < bytes.size) {
                    val byte = bytes[index]
                    vector[index] = byte.toInt() and 255
                } else {
                    vector[index] = 0
                }
                index++
            }
            return vector
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }
}
