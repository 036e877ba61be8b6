package unnamed

import okio.Source
import okhttp3.Request
import okhttp3.Response

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
interface ExchangeCodec {
    /** Returns the connection that carries this codec. */
    fun getConnection(): okhttp3.internal.connection.RealConnection

    /** Returns an output stream where the request body can be streamed. */
    fun createRequestBody(request: Request,contentLength: Long): ByteSink

    /**
     * Writes the request headers; createRequestBody streams the body separately.
     */
    fun writeRequestHeaders(request: Request)

    /**
     * Pushes buffered request bytes without ending the request.
     */
    fun flushRequest()

    fun finishRequest()

    /**
     * Parses bytes of a response header from an HTTP transport.
     */
    fun readResponseHeaders(expectContinue: Boolean): okhttp3.Response.Builder?

    /** Returns a stream to read the response body. */
    fun openResponseBody(response: Response): Source?

    fun getContentLength(response: Response): Long

    /**
     * Aborts the exchange carried by this codec.
     */
    fun cancel()
}
