package unnamed

import java.io.File
import java.io.FileInputStream

internal class FileRequestBody(
    val file: File,
    private val contentType: MediaType?,
) : Body() {
    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferSink) {
        InputStreamSource(1, FileInputStream(file), IoTimeout()).use { sink.writeAll(it) }
    }
}
