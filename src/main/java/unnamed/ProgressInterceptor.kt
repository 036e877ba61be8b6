/*
 * Reports download progress: intercept swaps each response body for a ProgressBody that counts
 * bytes as the caller reads them and passes the running total to the listener. The listener is
 * read once per request, so later changes don't reach responses already wrapped.
 */
package unnamed

import com.eltator.framework.http.HttpLogListener
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps each response body so that every read reports (url, bytes read, content length) to
 * [listener].
 */
class ProgressInterceptor : Interceptor {
    var listener: HttpLogListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val current = listener ?: return response
        val url = chain.request().url.toString()
        return response.newBuilder().body(ProgressBody(body, url, current)).build()
    }

    private class ProgressBody(
        private val delegate: ResponseBody,
        private val url: String,
        private val listener: HttpLogListener,
    ) : ResponseBody() {
        /**
         * Lazy, so every source() call returns the same wrapped source and one count spans all
         * reads of the body.
         */
        private val bufferedSource: BufferedSource by lazy {
            object : ForwardingSource(delegate.source()) {
                var totalRead = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    if (read != -1L) {
                        totalRead += read
                    }
                    // Runs on every read, including the end-of-stream read returning -1, so the
                    // last report carries the full total.
                    listener(url, totalRead.toInt(), contentLength())
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = delegate.contentType()
        override fun contentLength(): Long = delegate.contentLength()
        override fun source(): BufferedSource = bufferedSource
    }
}
