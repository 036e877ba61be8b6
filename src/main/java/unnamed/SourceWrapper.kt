/*
 * Adapts either an inner source guarded by an async timeout or a plain InputStream to the Source
 * read, close and timeout calls. Each call checks kind and casts primary and secondary to the
 * types that mode needs, so a wrong pairing fails with a cast error at the first call.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

/**
 * A [Source] with two modes. Kind 0 reads from the [SourceWrapper] in [secondary] while the
 * [AsyncTimeout] in [primary] is running; any other kind reads from the [InputStream] in
 * [primary], honouring the [Timeout] in [secondary].
 */
class SourceWrapper(
    val kind: Int,
    val primary: Any,
    val secondary: Any,
) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (this.kind == 0) {
            val timeout = primary as AsyncTimeout
            // enter starts the deadline before the inner read, and each path below calls exit to
            // disarm it.
            timeout.enter()
            // The timeout is exited again on every failure so that it never stays armed.
            val result = try {
                try {
                    (secondary as SourceWrapper).read(sink, byteCount)
                } catch (e: IOException) {
                    // If exit reports the deadline passed, the IOException is rethrown wrapped in
                    // the timeout's exception.
                    throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                }
            } catch (e: Throwable) {
                timeout.exit()
                throw e
            }
            // A read that succeeded after the deadline passed still fails, and its byte count is
            // dropped.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null)
            }
            return result
        } else {
            // A zero request returns 0 before the argument check and the deadline check.
            if (byteCount == 0L) {
                return 0L
            }
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

            try {
                (secondary as Timeout).throwIfReached()
                val tail = sink.writableSegment(1)
                // Copies at most what fits in the tail segment, e.g. limit 8000 and byteCount 1000
                // give min(1000, 192) = 192.
                val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
                val bytesRead = (primary as InputStream).read(tail.data, tail.limit, maxToCopy)
                if (bytesRead == -1) {
                    // At end of stream, a tail segment that holds no data was just added for this
                    // read, so it is removed and recycled and the sink keeps no empty segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    return -1L
                }
                // The segment's limit and the sink's size move together, so the buffer's total
                // stays equal to the bytes it holds.
                tail.limit += bytesRead
                sink.size += bytesRead.toLong()
                return bytesRead.toLong()
            } catch (e: AssertionError) {
                // Android's getsockname AssertionError is turned into an IOException; any other
                // AssertionError is rethrown unchanged.
                if (e.isAndroidGetsocknameError) {
                    throw IOException(e)
                }
                throw e
            }
        }
    }

    override fun close() {
        if (this.kind == 0) {
            val timeout = primary as AsyncTimeout
            timeout.enter()
            try {
                try {
                    (secondary as SourceWrapper).close()
                } catch (e: IOException) {
                    throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                }
            } catch (e: Throwable) {
                timeout.exit()
                throw e
            }
            // As with read, a close that returns after the deadline passed throws the timeout
            // exception.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null)
            }
        } else {
            (primary as InputStream).close()
        }
    }

    override fun timeout(): Timeout {
        return if (this.kind == 0) primary as AsyncTimeout else secondary as Timeout
    }

    override fun toString(): String {
        return if (this.kind == 0) {
            "AsyncTimeout.source(" + (secondary as SourceWrapper) + ")"
        } else {
            "source(" + (primary as InputStream) + ")"
        }
    }
}
