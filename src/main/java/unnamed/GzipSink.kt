package unnamed

import okio.DeflaterSink

import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * A [ByteSink] that gzips the data it receives and writes it to a byte sink. Call
 * [close] to finish the compressed data.
 */
class GzipSink(byteSink: BufferSink) : ByteSink {
    val sink: RealBufferedSink = RealBufferedSink(byteSink)

    /** The deflater used to compress the gzipped data.  */
    val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */)

    /** The deflater sink takes care of moving data between compressor and sink.  */
    val deflaterSink: DeflaterSink = DeflaterSink(sink, deflater)

    /** True if this gzip sink is closed.  */
    var closed = false
    val crc = CRC32()

    /**
     * The gzip header is written by hand because the deflater emits raw deflate data with no zlib
     * wrapper.
     */
    init {
        // Identifier and compression method.
        val buffer = sink.buffer
        // Written big-endian, so the bytes are 0x1f then 0x8b. Method 8 is deflate.
        buffer.writeShort(0x1f8b)
        buffer.writeByte(8)

        // Flags, mtime, extra flags and operating system. All zero.
        buffer.writeByte(0)
        buffer.writeInt(0)
        buffer.writeByte(0)
        buffer.writeByte(0)
    }

    override fun timeout(): Timeout {
        return sink.sink.timeout()
    }

    override fun write2(source: Buffer2, byteCount: Long) {
        // A negative count throws; zero returns before the CRC or the deflater is touched.
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return
        // The CRC must read the bytes before deflaterSink.write2 takes them from source.
        updateCrc(source, byteCount)
        deflaterSink.write2(source, byteCount)
    }

    override fun flush() {
        deflaterSink.flush()
    }

    override fun close() {
        if (closed) return
        // The first failure is kept while the later cleanup steps still run, and closed is set
        // either way, so a second close does nothing.
        var thrown: Throwable? = null
        try {
            // All deflate output must be flushed before the trailer is appended.
            deflaterSink.deflater.finish()
            deflaterSink.deflate(false)
            // Trailer: CRC32 and input size, both little-endian.
            val crcValue = crc.value.toInt()
            check(!sink.closed) { "closed" }
            // writeInt is big-endian, so the bytes are reversed: CRC 0x12345678 is written as 78
            // 56 34 12.
            sink.buffer.writeInt(ByteUtils.reverseBytes(crcValue))
            sink.emitCompleteSegments()
            // toInt keeps the low 32 bits, which gives the input size mod 2^32. A 5 GiB input is
            // stored as 0x40000000.
            val bytesRead = deflater.bytesRead.toInt()
            check(!sink.closed) { "closed" }
            sink.buffer.writeInt(ByteUtils.reverseBytes(bytesRead))
            sink.emitCompleteSegments()
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }

    private fun updateCrc(buffer: Buffer2, byteCount: Long) {
        var byteCount = byteCount
        // The source must hold at least byteCount bytes; write2 passes only positive counts.
        var head = buffer.head!!
        while (byteCount > 0) {
            // Each segment adds min(remaining, limit - pos) bytes. Ten bytes over segments of 6
            // and 8 bytes are read as 6 and then 4.
            val segmentLength = minOf(byteCount, (head.limit - head.pos).toLong()).toInt()
            crc.update(head.data, head.pos, segmentLength)
            byteCount -= segmentLength.toLong()
            head = head.next!!
        }
    }
}
