package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * A result that is already there when made (CameraX's immediate future): [Success] holds a value,
 * [Failed] an error that get() throws wrapped in ExecutionException. Listeners run at once on
 * their executor; it cannot be cancelled.
 */
sealed class ReadyFuture<V> : ListenableFuture<V> {

    override fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

    override fun get(timeout: Long, unit: TimeUnit): V = get()

    /** A finished result holding [value]. */
    class Success<V>(private val value: V) : ReadyFuture<V>() {
        override fun get(): V = value
    }

    /** A failed result: get() throws [cause] wrapped in ExecutionException. */
    class Failed<V>(private val cause: Throwable) : ReadyFuture<V>() {
        override fun get(): V = throw ExecutionException(cause)
    }
}
