/*
 * Discards written bytes by skipping byteCount from the source buffer. Flush and close do nothing,
 * and Timeout.NONE means no deadline applies.
 */
package unnamed

import okio.Buffer
import okio.Timeout

class BlackholeSink : ByteSink {
    override fun write2(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}
