/*
 * Sends a fixed ByteString as a request body, reporting its byte count as the length and writing
 * all of it to the sink.
 */
package unnamed

import okio.ByteString

class ByteStringRequestBody(val content: ByteString, val contentType: MediaType2) :
    Body2() {
    override fun contentLength(): Long {
        return content.size.toLong()
    }

    override fun contentType(): MediaType2 {
        return contentType
    }

    override fun writeTo(sink: ByteSink) {
        sink.write(content)
    }
}
