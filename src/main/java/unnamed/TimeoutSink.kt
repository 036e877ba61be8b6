/*
 * One sink with two behaviours, picked by type. Type 0 wraps the TimeoutSink in data and runs each
 * write, flush and close between enter and exit of the TimeoutSocketTask in kindAndArg, turning an
 * expired deadline into wrapTimeout's exception. Any other type copies bytes from a Buffer2 into
 * the OutputStream in kindAndArg, checking the Timeout in data before each segment. timeout and
 * toString follow the same split.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import kotlin.math.min

class TimeoutSink(
    val type: Int,
    val kindAndArg: Any,
    val data: Any
) : Sink {

    override fun write2(source: Buffer2, byteCount: Long) {

        // The loops below assume byteCount bytes are present, since they dereference head and next
        // with !!.
        checkBounds(source.size, 0L, byteCount)

        when(type)
        {
            0 ->{
                val asyncTimeout = kindAndArg as TimeoutSocketTask
                var remaining = byteCount
                while (remaining > 0L) {
                    // Count how many bytes to write. This loop guarantees we split on a segment boundary.
                    var toWrite = 0L
                    var s = source.head!!
                    // Whole segments are summed until the total reaches 65536 or the remaining
                    // count. With 8192-byte segments and 100000 bytes, the chunks are 65536, then
                    // 34464.
                    while (toWrite < 65536L) {
                        val segmentSize = (s.limit - s.pos).toLong()
                        toWrite += segmentSize
                        if (toWrite >= remaining) {
                            toWrite = remaining
                            break
                        }
                        s = s.next!!
                    }

                    // Emit one write. Only this section is subject to the timeout.
                    asyncTimeout.enter()
                    // An IOException is replaced by wrapTimeout(e) when exit reports that the
                    // deadline passed. Any throwable also reaches the outer catch, which calls
                    // exit before rethrowing.
                    try {
                        try {
                            (data as TimeoutSink).write2(source, toWrite)
                        } catch (e: IOException) {
                            throw if (asyncTimeout.exit()) asyncTimeout.wrapTimeout(e) else e
                        }
                    } catch (e: Throwable) {
                        asyncTimeout.exit()
                        throw e
                    }
                    // A write that succeeded but ran past the deadline still fails, through
                    // wrapTimeout(null).
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.wrapTimeout(null)
                    }

                    remaining -= toWrite
                }

            }
            else -> {
                val out = kindAndArg as OutputStream
                var remaining = byteCount
                // Each pass copies at most the head segment and consumes it from source, advancing
                // pos, reducing size and recycling the segment once empty. Remaining 10 with a
                // 4-byte head copies 4, then continues with the next head.
                while (remaining > 0) {
                    (data as Timeout).checkTimeout()

                    val head = source.head!!
                    val toCopy = min(remaining, (head.limit - head.pos).toLong()).toInt()
                    out.write(head.data, head.pos, toCopy)

                    head.pos += toCopy
                    remaining -= toCopy.toLong()
                    source.size -= toCopy.toLong()

                    if (head.pos == head.limit) {
                        source.head = head.pop()
                        SegmentPool.recycle(head)
                    }
                }
            }
        }

    }

    /**
     * Type 0 wraps the delegate's flush in the same enter/exit handling as write2; other types
     * flush the stream without checking the timeout.
     */
    override fun flush() {

        when(type){
            0 ->{
                val asyncTimeout = kindAndArg as TimeoutSocketTask

                asyncTimeout.enter()
                try {
                    try {
                        (data as TimeoutSink).flush()
                    } catch (e: IOException) {
                        throw if (asyncTimeout.exit()) asyncTimeout.wrapTimeout(e) else e
                    }
                } catch (e: Throwable) {
                    asyncTimeout.exit()
                    throw e
                }
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.wrapTimeout(null)
                }

            }
            else -> (kindAndArg as OutputStream).flush()
        }
    }

    /**
     * Uses the same split as flush: a timed close of the wrapped sink for type 0, or a plain
     * stream close otherwise.
     */
    override fun close() {

        when(type){
            0 ->{
                val asyncTimeout = kindAndArg as TimeoutSocketTask

                asyncTimeout.enter()
                try {
                    try {
                        (data as TimeoutSink).close()
                    } catch (e: IOException) {
                        throw if (asyncTimeout.exit()) asyncTimeout.wrapTimeout(e) else e
                    }
                } catch (e: Throwable) {
                    asyncTimeout.exit()
                    throw e
                }
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.wrapTimeout(null)
                }

            }

            else -> (kindAndArg as OutputStream).close()
        }
    }

    /**
     * Returns the object whose deadline governs this sink: the task for type 0, data otherwise.
     */
    override fun timeout(): Timeout {
        return  when(type){
            0 -> kindAndArg as TimeoutSocketTask
            else -> data as Timeout
        }
    }

    override fun toString(): String {

        return when(type)
        {
            0 -> "AsyncTimeout.sink($data)"

            else -> "sink($kindAndArg)"
        }
    }
}
