package unnamed

import java.io.Closeable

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
