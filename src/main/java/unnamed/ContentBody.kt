/*
 * Abstract body whose subclasses supply the content type, length and buffered source. string()
 * reads the whole source as text and closes it when done. SourceReader adapts a source into a
 * character Reader that it opens only when first read.
 */
package unnamed

import java.io.Closeable
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okio.BufferedSource
import okhttp3.MediaType
import okhttp3.internal.closeQuietly
import okhttp3.internal.readBomAsCharset

abstract class ContentBody : Closeable {
    var reader: SourceReader? = null

    abstract fun contentType(): MediaType?
    abstract fun contentLength(): Long
    abstract fun source(): BufferedSource

    fun string(): String {
        val source = source()
        var result = ""
        try {
            // A media type without a charset falls back to UTF-8, as does a missing media type;
            // readBomAsCharset below lets a byte-order mark override either.
            val charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            result = source.readString(
                source.readBomAsCharset(
                    charset
                )
            )
        } catch (e: Throwable) {
            // On failure the source is closed with the original error kept as the cause, then the
            // error is rethrown.
            CloseUtils.closeFinally(source, e)
            throw e
        }
        source.close()
        return result
    }

    override fun close() {
        source().closeQuietly()
    }

    class SourceReader(val source: BufferedSource, val charset: Charset) : Reader() {
        var closed: Boolean = false
        var streamReader: InputStreamReader? = null

        override fun close() {
            closed = true
            // Closing the wrapping InputStreamReader also closes the source's stream; the source
            // is closed directly only when no read ever opened that reader.
            streamReader?.close() ?: source.close()
        }

        override fun read(cbuf: CharArray, off: Int, len: Int): Int {
            if (closed) {
                LiveUtils.fail("Stream closed")
                return 0
            }

            var s = streamReader
            // The reader is created on the first read, so the byte-order mark is read from the
            // source only then.
            if (s == null) {
                s = InputStreamReader(
                    source.inputStream(),
                    source.readBomAsCharset(charset)
                )
                streamReader = s
            }
            return s.read(cbuf, off, len)
        }
    }

    companion object {

    }
}
