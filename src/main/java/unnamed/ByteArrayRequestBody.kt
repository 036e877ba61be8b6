package unnamed

class ByteArrayRequestBody(
    val bytes: ByteArray,
    val contentType: MediaType2?,
    val contentLength: Int,
) : Body2() {
    /**
     * The reported length comes from contentLength, not from bytes.size.
     */
    override fun contentLength(): Long = contentLength.toLong()

    override fun contentType(): MediaType2? = contentType

    override fun writeTo(sink: BufferSink) {
        sink.write(contentLength, bytes)
    }
}
