package unnamed

import okio.Buffer
import okio.BufferedSource
import okhttp3.MediaType

/** A body backed by a buffer with a fixed content type and length. */
class StreamedBody(
        private val sink: Buffer,
        private val contentType: MediaType,
        private val contentLength: Long
) : ContentBody() {

    /**
     * The length is returned exactly as given; it is never checked against the buffer.
     */
    override fun contentLength(): Long = contentLength

    override fun contentType(): MediaType = contentType

    override fun source(): BufferedSource = sink
}
