/*
 * Wraps a sink so that the first IOException from write, flush or close goes to onError. After
 * that, every later call is a silent no-op.
 */
package unnamed

import java.io.IOException

class FailureAwareSink(delegate: ByteSink, private val onError: (IOException) -> Unit) :
    ForwardingSink(delegate) {

    private var hasFailed = false

    override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun write(source: ByteBuffer, byteCount: Long) {
        if (hasFailed) {
            // The bytes are skipped, so the caller's buffer is still consumed as though the write
            // succeeded.
            source.skip(byteCount)
            return
        } else {
            try {
                delegate.write(source, byteCount)
            } catch (e: IOException) {
                hasFailed = true
                onError(e)
            }
        }
    }
}
