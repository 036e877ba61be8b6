/*
 * Request body that streams a whole file: contentLength reads the file's size each time it is
 * called, and writeTo copies every byte into the sink, closing the input afterwards even if the
 * copy fails.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class FileRequestBody(
    val file: File,
    private val contentType: MediaType?,
) : RequestBody() {
    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).source().use { sink.writeAll(it) }
    }
}
