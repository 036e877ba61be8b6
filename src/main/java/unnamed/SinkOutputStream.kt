package unnamed

import java.io.OutputStream
import okio.Buffer

/** This adapter lets a [Buffer] be used as an [OutputStream]. */
class SinkOutputStream(val sink: Buffer) : OutputStream() {
  /**
   * Writes go straight into the buffer, so flush and close below do nothing and leave the buffer
   * open.
   */
  override fun write(b: Int) {
    sink.writeByte(b)
  }

  override fun write(data: ByteArray, offset: Int, byteCount: Int) {
    sink.write(data, offset, byteCount)
  }

  override fun flush() {
  }

  override fun close() {
  }

  override fun toString(): String = "$sink.outputStream()"
}
