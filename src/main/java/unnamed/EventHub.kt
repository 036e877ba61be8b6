package unnamed

import androidx.lifecycle.LifecycleOwner

/** The app's event bus (EventBus) under the name the order screens use. */
object EventHub {
    /** The events of [type]. */
    @JvmStatic
    fun <T> live(type: Class<T>): Live<T> = Live(EventBus.with(type))

    /** One event channel; [obs] observes it while an owner is active. */
    class Live<T>(val channel: EventBus.Channel<T>) {
        fun obs(owner: LifecycleOwner, block: (T) -> Unit) = channel.observe(owner) { block(it) }
    }
}
