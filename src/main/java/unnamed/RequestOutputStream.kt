/*
 * Acts as an OutputStream that throws written bytes away and only counts them. Each count is added
 * to an n instance for the current request, kept in progressMap, and to the running batchProgress
 * total. setCurrentRequest chooses which request later writes are charged to. A request's n
 * instance is created on its first write and reused after that.
 */
package unnamed

import android.os.Handler
import com.facebook.g
import com.facebook.n
import java.io.OutputStream
import java.util.HashMap

/**
 * Discards the written bytes and only counts them per request.
 */
class RequestOutputStream(
    val handler: Handler,
) : OutputStream(), ProgressOutputStream {
    @JvmField
    var currentRequest: g? = null
    @JvmField
    var currentProgress: n? = null
    @JvmField
    var batchProgress: Int = 0
    val progressMap: HashMap<g, n> = HashMap()

    override fun setCurrentRequest(request: g?) {
        currentRequest = request
        currentProgress = if (request != null) progressMap[request] else null
    }

    fun addProgress(size: Long) {
        // Writes made while no request is set are not counted at all, not even in batchProgress.
        val request = currentRequest ?: return
        if (currentProgress == null) {
            currentProgress = n(handler, request).also {
                progressMap[request] = it
            }
        }

        currentProgress?.let { it.f_3 += size }
        // A Long size is narrowed to Int here.
        batchProgress += size.toInt()
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }
}
