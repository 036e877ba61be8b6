package unnamed

import java.io.Closeable
import java.nio.charset.Charset
import okhttp3.internal.closeQuietly
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

/** okhttp's stream helpers under the names the copied response body uses. */
object IoUtils {
    /** The charset the body's byte-order mark names (the mark is consumed), else [charset]. */
    @JvmStatic
    fun resolveCharset(source: BufferedSource, charset: Charset): Charset = source.readBomAsCharset(charset)

    /** Closes [closeable], ignoring any failure other than a RuntimeException. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        closeable.closeQuietly()
    }
}

/** The charset a body is read in when its content type names none. */
object CharsetDefaults {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}

/** Closing after a failure, so the failure is not masked by one from close(). */
object CloseUtils {
    /** Closes [closeable]; with a [cause], a failure of close() is added to it as suppressed. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
