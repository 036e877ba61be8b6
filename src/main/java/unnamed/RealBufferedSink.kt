/*
 * Buffered sink that gathers writes in buffer and passes them on to the wrapped sink. Each write
 * method checks closed, appends to buffer, then calls emitCompleteSegments, which forwards the
 * count that buffer.Z() reports. flush forwards everything buffered and then flushes the sink.
 * close forwards the rest and closes the sink once.
 */
package unnamed

import java.nio.ByteBuffer

import okio.ByteString

class RealBufferedSink(@JvmField val sink: Sink) : BufferedSink {
    @JvmField
    var closed = false
    @JvmField
    val buffer = Buffer()

    /**
     * Passes value to buffer.U0, then forwards as emitCompleteSegments allows.
     */
    override fun C0(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.U0(value)
        emitCompleteSegments()
        return this
    }

    /**
     * Reads from source into buffer, up to 8192 bytes per call, until source returns -1. It
     * returns the total read, and forwarding happens between reads.
     */
    override fun writeAll(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) {
                return totalBytesRead
            }
            totalBytesRead += readCount
            emitCompleteSegments()
        }
    }

    /**
     * Copies only the first byteCount bytes of source, starting at index 0.
     */
    override fun Y(byteCount: Int, source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, 0, byteCount)
        emitCompleteSegments()
        return this
    }

    /**
     * Nothing is written when the reported count is zero or negative. Anything not forwarded stays
     * in buffer for a later write, flush or close.
     */
    fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount: Long = buffer.Z()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        emitCompleteSegments()
        return this
    }

    override fun close() {
        if (closed) return
        // Flush what is buffered, then close the sink; the first failure is rethrown.
        var thrown: Throwable? = null
        try {
            if (buffer.b > 0L) {
                sink.write(buffer, buffer.b)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // closed is set even when writing or closing failed, so a repeated close returns at once
        // instead of writing again.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun buffer(): Buffer {
        return buffer
    }

    /**
     * Unlike the write methods, this forwards whatever is buffered before flushing the sink.
     */
    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.b > 0L) {
            sink.write(buffer, buffer.b)
        }
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    /**
     * Passes value to buffer.V0, then forwards as emitCompleteSegments allows.
     */
    override fun g0(value: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.V0(value)
        emitCompleteSegments()
        return this
    }

    override fun isOpen(): Boolean {
        return !closed
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        emitCompleteSegments()
        return this
    }

    override fun toString(): String {
        return "buffer($sink)"
    }

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, 0, source.size)
        emitCompleteSegments()
        return this
    }

    override fun writeByte(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.setArguments(b)
        emitCompleteSegments()
        return this
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.W0(i)
        emitCompleteSegments()
        return this
    }

    override fun writeShort(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.X0(s)
        emitCompleteSegments()
        return this
    }

    /**
     * Returns the count reported by buffer.write, taken before any bytes are forwarded.
     */
    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }
}
