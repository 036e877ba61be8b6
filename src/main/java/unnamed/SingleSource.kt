package unnamed

import androidx.lifecycle.Lifecycle
import com.eltator.admin.live.stream.ui.component.RxSubscriber

/**
 * A value made on demand and handed to one subscriber: [zip] combines two sources into one,
 * [subscribe] makes the value and passes it to the subscriber's onSuccess (or, when making it
 * throws, onError with -1 and the message). Nothing is delivered once the subscriber's owner is
 * destroyed. Runs on the caller's thread.
 */
class SingleSource<T>(private val producer: () -> T) {

    fun <U, R> zip(other: SingleSource<U>, zipper: (T, U) -> R): SingleSource<R> =
        SingleSource { zipper(producer(), other.producer()) }

    fun subscribe(subscriber: RxSubscriber<in T>) {
        if (subscriber.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val value = try {
            producer()
        } catch (e: Exception) {
            subscriber.onError(-1, e.message ?: "")
            return
        }
        subscriber.onSuccess(value)
    }
}
