/*
 * Declares a sink that is both a ByteSink and a WritableByteChannel. Its typed write methods
 * return the sink itself, so calls can be chained. buffer() exposes the underlying okio Buffer,
 * and writeAll reports a Long.
 */
package unnamed

import okio.ByteString
import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.Source

interface BufferSink : ByteSink, WritableByteChannel {
  fun buffer(): Buffer

  fun writeUtf8(string: String): BufferSink

  fun write(byteString: ByteString): BufferSink

  fun writeAll(source: Source): Long

  fun write(source: ByteArray): BufferSink

  fun write(byteCount: Int, source: ByteArray): BufferSink

  fun writeByte(b: Int): BufferSink

  fun writeShort(s: Int): BufferSink

  fun writeInt(i: Int): BufferSink

  fun writeDecimalLong(v: Long): BufferSink

  fun writeHexadecimalUnsignedLong(v: Long): BufferSink

  override fun flush()
}
