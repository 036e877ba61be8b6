/*
 * Reads a Source through an in-memory Buffer2, pulling up to 8192 bytes at a time and only when
 * the buffer holds too little. Typed reads call require, which loops through request until enough
 * is buffered, then take the bytes from the buffer. Line reads build on indexOfByte, and the
 * InputStream view shares the same buffer and source. Once close sets the closed flag, request,
 * indexOfByte, skip, select, readFrom, exhausted and the stream view all throw.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.ByteString

class BufferedSource2(@JvmField val source: Source) : BufferedSource {
    /**
     * Turns a false from request into EOFException, so callers either have byteCount bytes
     * buffered or get an exception.
     */
    override fun require(byteCount: Long) {
        if (!this.request(byteCount)) throw EOFException()
    }

    override fun readLong(): Long {
        this.require(8L)
        var i = 0
        while (true) {
            val j = i + 1
            if (!request(j.toLong())) break
            val b: Byte = this.buffer.getByte(i.toLong())
            if (b >= 48 && b <= 57 || b >= 97 && b <= 102 || b >= 65 && b <= 70) {
                i = j
                continue
            }
            if (i == 0) {
                throw NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x${b.toString(16)}")
            }
            break
        }
        return this.buffer.readLong()
    }

    override fun inputStream2(): InputStream {
        return object : InputStream() {
            override fun available(): Int {
                if (this@BufferedSource2.closed) IoErrors.throwIOException("closed")
                // Counts only bytes already buffered, capped at Int.MAX_VALUE, and never reads
                // from the source.
                return minOf(this@BufferedSource2.buffer.size, 2147483647L).toInt()
            }

            override fun close() {
                this@BufferedSource2.close()
            }

            override fun read(): Int {
                val b = this@BufferedSource2.buffer
                if (this@BufferedSource2.closed) IoErrors.throwIOException("closed")
                // Refills one chunk only when the buffer is empty; masking with 255 returns the
                // byte as 0..255, which leaves -1 free to mean end of source.
                return if (b.size == 0L && this@BufferedSource2.source.readFrom(
                        b,
                        8192L
                    ) == -1L
                ) -1 else b.readByte().toInt() and 255
            }

            override fun read(data: ByteArray, offset: Int, byteCount: Int): Int {
                val b = this@BufferedSource2.buffer
                if (this@BufferedSource2.closed) IoErrors.throwIOException("closed")
                ViewFinder.checkOffsetAndCount(data.size.toLong(), offset.toLong(), byteCount.toLong())
                return if (b.size == 0L && this@BufferedSource2.source.readFrom(
                        b,
                        8192L
                    ) == -1L
                ) -1 else b.read(data, offset, byteCount)
            }

            override fun toString(): String {
                return this@BufferedSource2.toString() + ".inputStream()"
            }
        }
    }

    override fun readUtf8(byteCount: Long): String {
        if (byteCount < 0L) Preconditions.throwIllegalArgument("limit < 0: $byteCount")
        // The search runs one byte past the limit so that a newline right after byteCount bytes
        // still ends the line; Long.MAX_VALUE is left as is so the +1 cannot overflow. For
        // example, byteCount 5 searches indices 0 to 5.
        val l = if (byteCount == Long.MAX_VALUE) byteCount else byteCount + 1L
        val k: Long = this.indexOfByte(10, 0L, l)
        if (k != -1L) return BufferUtils.readLine(this.buffer, k)
        // A CR at index l - 1 followed by an LF at index l also ends the line, with l passed as
        // the newline index.
        if (l < Long.MAX_VALUE && this.request(l) && this.buffer.getByte(l - 1L) == 13.toByte() && this.request(
                l + 1L
            ) && this.buffer.getByte(l) == 10.toByte()
        ) return BufferUtils.readLine(this.buffer, l)
        // The error message shows at most the first 32 buffered bytes in hex, copied so that the
        // buffer itself is left unread.
        val buffer = Buffer2()
        this.buffer.copyTo(
            buffer,
            0L,
            minOf(32L, this.buffer.size)
        )
        throw EOFException("\\n not found: limit=${minOf(this.buffer.size, byteCount)} content=${buffer.readByteString(buffer.size).hex()}…")
    }

    override fun readFrom(sink: Buffer2, byteCount: Long): Long {
        if (byteCount < 0L) Preconditions.throwIllegalArgument("byteCount < 0: $byteCount")
        if (this.closed) Preconditions.throwIllegalState("closed")
        // Touches the source only when the buffer is empty, then moves at most what that one
        // refill brought in.
        return if (this.buffer.size == 0L) {
            val l1: Long = this.source.readFrom(this.buffer, 8192L)
            if (l1 == -1L) -1L else this.buffer.readFrom(
                sink,
                minOf(
                    byteCount,
                    this.buffer.size
                )
            )
        } else this.buffer.readFrom(sink, minOf(byteCount, this.buffer.size))
    }

    fun exhausted(): Boolean {
        if (this.closed) Preconditions.throwIllegalState("closed")
        // Bytes fetched by the refill attempt stay buffered, so this check does not lose data.
        return this.buffer.isEmpty() && this.source.readFrom(this.buffer, 8192L) == -1L
    }

    override fun buffer3(): Buffer2 = this.buffer

    override fun timeout(): Timeout {
        return this.source.timeout()
    }

    override fun isOpen(): Boolean {
        return !this.closed
    }

    override fun request(byteCount: Long): Boolean {
        if (byteCount < 0L) Preconditions.throwIllegalArgument("byteCount < 0: $byteCount")
        if (this.closed) Preconditions.throwIllegalState("closed")
        // byteCount 0 returns true at once; otherwise chunks are pulled until enough is buffered
        // or the source returns -1.
        do {
            if (this.buffer.size >= byteCount) return true
        } while (this.source.readFrom(this.buffer, 8192L) != -1L)
        return false
    }

    override fun readUtf8Line(): String {
        return this.readUtf8(Long.MAX_VALUE)
    }

    override fun peek(): BufferedSource2 {
        return BufferedSource2(PeekSource(this))
    }

    // 查找总是从下标 0 开始，fromIndex 不参与
    fun indexOfByte(b: Byte, fromIndex: Long, toIndex: Long): Long {
        var x = 0L
        var b8 = b
        var l1 = toIndex
        if (!this.closed) {
            if (toIndex < 0L) Preconditions.throwIllegalArgument(
                "fromIndex=0 toIndex=$toIndex"
            )
            // On a miss, x moves to the previous buffer size so bytes already checked are not
            // scanned again after the next refill. The loop stops once the buffer covers toIndex
            // or the source ends.
            while (x < l1) {
                val l = this.buffer.indexOf(b8, x, l1)
                if (l != -1L) {
                    return l
                }
                val size = this.buffer.size
                if (size >= l1 || this.source.readFrom(this.buffer, 8192L) == -1L) {
                    break
                }
                x = maxOf(x, size)
            }
            return -1L
        }
        Preconditions.throwIllegalState("closed")
    }

    override fun close() {
        if (!this.closed) {
            this.closed = true
            this.source.close()
            this.buffer.clear()
        }
    }

    override fun readString(charset: Charset): String {
        // Drains the whole source into the buffer before decoding, so it returns only after the
        // source ends.
        this.buffer.writeAll(this.source)
        return this.buffer.decodeString(this.buffer.size, charset)
    }

    override fun read(sink: ByteBuffer): Int {
        return if (this.buffer.size == 0L && this.source.readFrom(
                this.buffer,
                8192L
            ) == -1L
        ) -1 else this.buffer.read(sink)
    }

    override fun readByte(): Byte {
        this.require(1L)
        return this.buffer.readByte()
    }

    override fun readInt(): Int {
        this.require(4L)
        return this.buffer.readInt()
    }

    override fun readShort(): Short {
        this.require(2L)
        return this.buffer.readShort()
    }

    override fun readByteString(byteCount: Long): ByteString {
        this.require(byteCount)
        return this.buffer.readByteString(byteCount)
    }

    override fun skip(byteCount: Long) {
        var l = byteCount
        if (!this.closed) {
            while (l > 0L) {
                // Running out of source before byteCount bytes throws EOFException, and the bytes
                // skipped so far are already consumed.
                if (this.buffer.size == 0L && this.source.readFrom(
                        this.buffer,
                        8192L
                    ) == -1L
                ) throw EOFException()
                val length: Long = minOf(l, this.buffer.size)
                this.buffer.skip(length)
                l -= length
            }
        } else Preconditions.throwIllegalState("closed")
    }

    override fun toString(): String {
        return "buffer($source)"
    }

    override fun select(options: ByteStringList): Int {
        if (this.closed) Preconditions.throwIllegalState("closed")
        val index: Int = BufferUtils.selectPrefix(
            this.buffer,
            options,
            true
        )
        // On -2, one more chunk is read and the selection is retried, giving -1 once the source
        // ends; a match consumes exactly that option's bytes.
        return when (index) {
            -1 -> -1
            -2 -> if (this.source.readFrom(
                    this.buffer,
                    8192L
                ) != -1L
            ) return this.select(options) else -1
            else -> {
                this.buffer.skip(options.segments[index].size.toLong())
                index
            }
        }
    }

    override fun readAll(sink: Buffer2): Long {
        var totalBytesWritten: Long = 0
        // Moves what completeSegmentByteCount reports after each refill, then the remainder at the
        // end; the total counts every byte written to sink.
        while (this.source.readFrom(this.buffer, 8192L) != -1L) {
            val emitByteCount = buffer.completeSegmentByteCount()
            if (emitByteCount > 0) {
                totalBytesWritten += emitByteCount
                sink.write(buffer, emitByteCount)
            }
        }
        if (buffer.size > 0) {
            totalBytesWritten += buffer.size
            sink.write(buffer, buffer.size)
        }
        return totalBytesWritten
    }

    /**
     * Holds bytes read from source but not yet consumed; all reads take their data from here.
     */
    @JvmField
    val buffer: Buffer2 = Buffer2()
    @JvmField
    var closed: Boolean = false
}
