/*
 * Wraps a request body so it is written gzip-compressed, keeping the delegate's content type.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class UnknownLengthBody(val delegate: RequestBody) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long {
        // The length after gzip compression is not known in advance.
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        delegate.writeTo(gzipSink)
        // Closing flushes the remaining compressed data and the gzip trailer; without it the body
        // would be truncated.
        gzipSink.close()
    }
}
