/*
 * Abstract request body made of a content type, an optional length that defaults to -1, and a
 * write step into a BufferSink. Its companion factory encodes a string into a
 * ByteArrayRequestBody. The charset comes from the given media type. When no type is given, or the
 * type names no charset, UTF-8 is used and the type is rewritten to declare it.
 */
package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType

abstract class Body2 {
    abstract fun contentType(): MediaType?

    open fun contentLength(): Long = -1

    abstract fun writeTo(output: BufferSink)

    companion object {
        @JvmName("create")
        fun create(content: String, contentType: MediaType?): ByteArrayRequestBody {
            val mimeType: MediaType?
            val charset: Charset

            if (contentType == null) {
                mimeType = null
                charset = Charsets.UTF_8
            } else {
                val resolvedCharset = contentType.charset()

                if (resolvedCharset != null) {
                    mimeType = contentType
                    charset = resolvedCharset
                } else {
                    // A type without a charset gets charset=utf-8 appended; if the result cannot
                    // be parsed, the body carries no media type instead of failing.
                    mimeType =
                        try {
                            "$contentType; charset=utf-8".toMediaTypeOrNull()
                        } catch (e: IllegalArgumentException) {
                            null
                        }

                    charset = Charsets.UTF_8
                }
            }

            // Example: for text/plain with no charset, the content is encoded as UTF-8 and the
            // type becomes text/plain; charset=utf-8.
            val bytes = content.toByteArray(charset)
            val byteCount = bytes.size
            // offset 0 与 byteCount 必须落在数组范围内
            if (byteCount.toLong() < 0L || 0L > bytes.size.toLong() || bytes.size.toLong() < byteCount.toLong()) {
                throw ArrayIndexOutOfBoundsException()
            }
            return ByteArrayRequestBody(bytes, mimeType, byteCount)
        }
    }
}
