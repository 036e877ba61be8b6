/*
 * Request body that writes a held byte array, reporting the given media type and a caller-supplied
 * length that is not checked against bytes.size.
 */
package unnamed

import okhttp3.MediaType

class ByteArrayRequestBody(
    val bytes: ByteArray,
    val contentType: MediaType?,
    val contentLength: Int,
) : Body2() {
    override fun contentLength(): Long = contentLength.toLong()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferSink) {
        sink.write(contentLength, bytes)
    }
}
