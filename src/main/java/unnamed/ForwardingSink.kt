package unnamed

import okio.Buffer
import okio.Timeout

/** A sink which forwards calls to another.  */
abstract class ForwardingSink(/**
 * Returns the sink to which this instance is currently forwarding its calls.
 */
    @JvmField val delegate: ByteSink) : ByteSink {
    override fun write2(source: Buffer, byteCount: Long) {
        delegate.write2(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    /**
     * Final, so subclasses may override write, flush and close but always report the delegate's
     * timeout.
     */
    final override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    final override fun toString(): String {
        // The output is the subclass name followed by the delegate in parentheses.
        return javaClass.simpleName + "(" + delegate + ')'
    }

}
