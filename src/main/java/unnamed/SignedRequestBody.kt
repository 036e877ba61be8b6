package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * The body [SignatureInterceptor] sends for a request tagged with [params]. No caller tags a
 * request, and the signing scheme is not in the code, so the body's bytes and type are those of
 * [delegate].
 */
class SignedRequestBody(
    @JvmField val delegate: RequestBody,
    @JvmField val params: SignatureParams
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        delegate.writeTo(sink)
    }
}
