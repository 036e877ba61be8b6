package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Buffer
import okio.Timeout

interface ByteSink : Closeable, Flushable {
    /**
     * byteCount is a Long, so a single call may exceed the Int range.
     */
    fun write2(source: Buffer, byteCount: Long)

    /** Pushes all buffered bytes to their final destination. */
    override fun flush()

    /** Returns the timeout for this sink. */
    fun timeout(): Timeout

    /**
     * Pushes all buffered bytes to their final destination and releases the resources held by this
     * sink.
     */
    override fun close()
}
