/*
 * Runs one request/response exchange over the codec's connection and reports completion and
 * failures to the owning call. Each failure goes to the finder and to per-connection counters that
 * decide whether the connection accepts new exchanges. The inner ResponseBodySource and
 * RequestBodySink forward bytes and enforce the declared content length. Each reports its
 * completion to bodyComplete once, with the response flag or the request flag set.
 */
package unnamed

import okio.ForwardingSource

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

class Exchange(
  private val call: RealCall,
  private val eventListener: EmptyBase,
  private val finder: ExchangeFinder,
  private val codec: ExchangeCodec
) {
  val connection: RealConnection = codec.connection

  /** Tracks [e], if any, and reports the finished body to the call. */
  fun bodyComplete(
    responseDone: Boolean,
    requestDone: Boolean,
    e: IOException?
  ): IOException? {
    if (e != null) {
      trackFailure(e)
    }
    return call.messageDone(this, requestDone, responseDone, e)
  }

  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response2.Builder? {
    try {
      val result = codec.readResponseHeaders(expectContinue)
      // The builder is tagged with this exchange before it is returned; a null builder passes
      // through unchanged.
      result?.exchange = this
      return result
    } catch (e: IOException) {
      trackFailure(e)
      throw e
    }
  }

  fun trackFailure(e: IOException) {
    finder.trackFailure(e)
    val connection = codec.connection
    // The connection is the lock, because other exchanges on the same connection update these
    // counters too.
    synchronized(connection) {
      if (e is StreamResetException) {
        if (e.errorCode == ErrorCode.REFUSED_STREAM) {
          // A refused stream is tolerated once before the connection is given up.
          connection.refusedStreamCount++
          if (connection.refusedStreamCount > 1) {
            connection.noNewExchanges = true
            connection.routeFailureCount++
          }
        } else if (e.errorCode != ErrorCode.CANCEL || !call.forWebSocket) {
          connection.noNewExchanges = true
          connection.routeFailureCount++
        }
      } else if (connection.http2Connection == null || e is ConnectionShutdownException) {
        connection.noNewExchanges = true

        // A route failure is recorded only when the connection never completed a successful
        // exchange.
        if (connection.successCount == 0) {
          connection.connectFailed(call.client, connection.route, e)
          connection.routeFailureCount++
        }
      }
    }
  }

  /**
   * A response body that fires events when it is fully read, has an error, or is closed early.
   */
  inner class ResponseBodySource(
    delegate: ByteSource,
    private val contentLength: Long
  ) : ForwardingSource(delegate) {
    private var bytesReceived: Long = 0L
    private var invokeStartEvent = true
    private var completed = false
    private var closed = false

    /**
     * A declared length of zero completes the body right away, before any read.
     */
    init {
      if (contentLength == 0L) {
        complete(null)
      }
    }

    @Throws(IOException::class)
    override fun read2(sink: Buffer, byteCount: Long): Long {
      check(!closed) { "closed" }
      try {
        val read = delegate.read2(sink, byteCount)

        if (invokeStartEvent) {
          invokeStartEvent = false
        }

        // End of stream completes the body, whatever count has been reached.
        if (read == -1L) {
          complete(null)
          return -1L
        }

        val newBytesReceived = bytesReceived + read
        // A contentLength of -1 means unknown, so no bound applies. Example: declared 10 with 6
        // received, a read of 5 gives 11 and throws.
        if (contentLength != -1L && newBytesReceived > contentLength) {
          throw ProtocolException(
                  "expected $contentLength bytes but received $newBytesReceived")
        }

        bytesReceived = newBytesReceived
        // Reaching exactly the declared length completes the body without waiting for the -1 read.
        if (newBytesReceived == contentLength) {
          complete(null)
        }

        return read
      } catch (e: IOException) {
        // The exception thrown is the one that complete returns from bodyComplete.
        throw complete(e)
      }
    }

    @Throws(IOException::class)
    override fun close() {
      // A repeated close returns without closing the delegate or reporting again.
      if (closed) return
      closed = true
      try {
        super.close()
        complete(null)
      } catch (e: IOException) {
        throw complete(e)
      }
    }

    /**
     * Marks the response body as complete once and reports it to the exchange.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E : IOException?> complete(e: E): E {
      // Later calls return e untouched, so each body reports to the call at most once.
      if (completed) return e
      completed = true

      if (e == null && invokeStartEvent) {
        invokeStartEvent = false
      }

      return this@Exchange.bodyComplete(true, false, e) as E
    }
  }

  /**
   * A request body that fires events when it completes.
   */
  inner class RequestBodySink(
    delegate: ByteSink,
    private val contentLength: Long
  ) : ForwardingSink(delegate) {
    private var completed = false
    private var bytesReceived = 0L
    private var closed = false

    @Throws(IOException::class)
    override fun write2(source: Buffer, byteCount: Long) {
      check(!closed) { "closed" }
      // The check runs before writing, so bytes past the limit never reach the delegate. Example:
      // declared 100 with 90 written, a write of 20 would make 110 and throws.
      if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
        throw ProtocolException(
                "expected $contentLength bytes but received ${(bytesReceived + byteCount)}")
      }
      try {
        delegate.write2(source, byteCount)
        // The count grows only after the delegate write succeeds.
        this.bytesReceived += byteCount
      } catch (e: IOException) {
        throw complete(e)
      }
    }

    @Throws(IOException::class)
    override fun flush() {
      try {
        super.flush()
      } catch (e: IOException) {
        throw complete(e)
      }
    }

    @Throws(IOException::class)
    override fun close() {
      if (closed) return
      closed = true
      // Example: declared 100 with 60 written, close throws. Because closed is already set, a
      // second close returns silently.
      if (contentLength != -1L && bytesReceived != contentLength) {
        throw ProtocolException("unexpected end of stream")
      }
      try {
        super.close()
        complete(null)
      } catch (e: IOException) {
        throw complete(e)
      }
    }

    /**
     * Marks the request body as complete once and reports it to the exchange.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E : IOException?> complete(e: E): E {
      if (completed) return e
      completed = true
      return this@Exchange.bodyComplete(false, true, e) as E
    }
  }
}
