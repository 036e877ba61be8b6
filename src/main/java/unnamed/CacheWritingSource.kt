/*
 * Reads from source into the caller's buffer and hands each chunk just read to this.sink.
 * cacheEditor.a() runs when a read fails or when close() comes before the end; sink.close() runs
 * when the end arrives.
 */
package unnamed

import java.io.IOException

class CacheWritingSource(
        @JvmField val source: dk,
        @JvmField val cacheEditor: okhttp3.a.d,
        @JvmField val sink: o23
) : xl3 {

    /**
     * Set before the finishing call, so only the first of end of stream, failure or early close
     * acts on the cache side.
     */
    @JvmField var cacheRequestClosed = false

    @Throws(IOException::class)
    override fun V(sink: vj, byteCount: Long): Long {
        val bytesRead = try {
            source.V(sink, byteCount)
        } catch (t: IOException) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                cacheEditor.a() // The cache response is likely incomplete.
            }
            throw t
        }

        if (bytesRead == -1L) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                this.sink.close() // The caller wrote a full response to the cache.
            }
            return -1L
        }

        // The offset passed is sink.b minus bytesRead: 30 bytes read with b at 100 gives 70.
        sink.F0(this.sink.a, sink.b - bytesRead, bytesRead)
        this.sink.a()
        return bytesRead
    }

    override fun g(): ux3 = source.g()

    @Throws(IOException::class)
    override fun close() {
        if (!cacheRequestClosed) {
            val discarded = try {
                f54.s(this, 100)
            } catch (e: IOException) {
                false
            }
            if (!discarded) {
                cacheRequestClosed = true
                cacheEditor.a() // The cache response is likely incomplete.
            }
        }
        source.close()
    }
}
