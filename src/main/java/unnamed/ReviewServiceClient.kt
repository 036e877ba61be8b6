package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

// The in-app review client that the build inlined from Play Core, joined to the served library
// (com.google.android.play:review 2.x, whose tasks are the GMS tasks).

/** Play Core's log line: "UID: [uid]  PID: [pid] tag : message". */
class PlayCoreLogger(@JvmField val tag: String) {

    fun log(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, arrayOf(*args)))
        }
    }

    companion object {
        @JvmStatic
        fun format(tag: String, format: String, args: Array<out Any?>): String {
            val message = if (args.isEmpty()) format else try {
                String.format(Locale.US, format, *args)
            } catch (e: java.util.IllegalFormatException) {
                Log.e("PlayCore", "Unable to format $format", e)
                format + " [" + args.joinToString(", ") + "]"
            }
            return "UID: [${android.os.Process.myUid()}]  PID: [${android.os.Process.myPid()}] $tag : $message"
        }
    }
}

/**
 * The connection to the Play Store's review service: requests run on its own handler thread, and
 * the sources of the requests still open are kept under [lock].
 */
class ReviewServiceConnection(@JvmField val context: Context, @JvmField val logger: PlayCoreLogger) {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<TaskCompletionSource<*>> = HashSet()
    @JvmField val connectionCount = AtomicInteger(0)
    private var handler: Handler? = null

    @Synchronized
    fun handler(): Handler {
        return handler ?: Handler(HandlerThread("PlayCore-Review").apply { start() }.looper).also { handler = it }
    }

    /** A finished request's source is no longer pending; the last one closes the connection count. */
    fun onSourceCompleted(source: TaskCompletionSource<*>) {
        synchronized(lock) {
            pendingSources.remove(source)
            if (pendingSources.isEmpty() && connectionCount.get() > 0) {
                connectionCount.decrementAndGet()
            }
        }
    }
}

/**
 * The review client of [context]'s package. [connection] is null when the Play Store is not
 * installed, and requests then fail at once.
 */
class ReviewServiceClient(context: Context) {
    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField val packageName: String = context.packageName
    @JvmField val connection: ReviewServiceConnection? =
        if (isPlayStoreInstalled(this.context)) ReviewServiceConnection(this.context, logger) else null

    /** Asks the served review library for a review flow and completes [source] with it. */
    fun requestReviewFlow(source: TaskCompletionSource<Any>) {
        ReviewManagerFactory.create(context).requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                source.trySetResult(task.result as ReviewInfo)
            } else {
                source.trySetException(task.exception ?: ReviewException(-100))
            }
        }
    }

    companion object {
        @JvmField
        val logger = PlayCoreLogger("ReviewService")

        private fun isPlayStoreInstalled(context: Context): Boolean = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/**
 * The runnables of a review request: kind 0 is the request of client [first] completing the
 * source [second]; kind 1 runs that request ([third]) on connection [first] unless the source
 * [second] is already complete.
 */
class MultiKindRunnable(
    private val first: Any,
    private val second: TaskCompletionSource<Any>,
    private val third: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val client = first as ReviewServiceClient
                ReviewServiceClient.logger.log("requestInAppReview (%s)", client.packageName)
                try {
                    client.requestReviewFlow(second)
                } catch (e: Exception) {
                    ReviewServiceClient.logger.log("error requesting in-app review for %s", client.packageName)
                    second.trySetException(RuntimeException(e))
                }
            }
            else -> {
                if (second.task.isComplete) return
                (third as Runnable).run()
            }
        }
    }
}

/** Takes a finished request's source off its connection's pending list. */
class SourceCompletionListener : OnCompleteListener<Any> {
    @JvmField var manager: ReviewServiceConnection? = null
    @JvmField var source: TaskCompletionSource<*>? = null

    override fun onComplete(task: Task<Any>) {
        val source = source ?: return
        manager?.onSourceCompleted(source)
    }
}
