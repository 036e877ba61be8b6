package livebus

import unnamed.EventBus

/** The event bus under the name the template screens use: one channel per event class. */
object LiveBus {
    fun <E> registerLiveBus(type: Class<E>): EventBus.Channel<E> = EventBus.of(type)
}
