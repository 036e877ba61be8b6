package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's in-process event bus: one [Channel] per event class (or per string key), made on
 * first use. A channel is a LiveData: `post` delivers the event to the current observers
 * (from any thread; off the main thread it is handed to the main thread), `observe` binds an
 * observer to a lifecycle. Observers added with the plain forms only get events posted after
 * they subscribed; the sticky forms also get the last one.
 */
object EventBus {

    private val channels = ConcurrentHashMap<Any, Channel<*>>()

    @JvmField val instance: EventBus = this

    @Suppress("UNCHECKED_CAST")
    private fun <T> channelOf(key: Any): Channel<T> =
        channels.getOrPut(key) { Channel<T>() } as Channel<T>

    @JvmStatic operator fun <T> get(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> with(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> of(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> channel(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun channel(key: String): Channel<Any?> = channelOf(key)
    @JvmStatic fun <T> forClass(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> forEvent(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> event(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> eventsOf(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> observe(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> subscribe(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> obtain(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> getEvent(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> getChannel(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> getSubject(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> getObserver(type: Class<T>): Channel<T> = channelOf(type)
    @JvmStatic fun <T> getBus(type: Class<T>): Channel<T> = channelOf(type)

    /** The channel of [T]. */
    inline fun <reified T> post(): Channel<T> = get(T::class.java)

    inline fun <reified T> eventOf(): Channel<T> = get(T::class.java)
    inline fun <reified T> forType(): Channel<T> = get(T::class.java)
    inline fun <reified T> of(): Channel<T> = get(T::class.java)
    inline fun <reified T> observe(): Channel<T> = get(T::class.java)

    /** Posts [event] on the channel of its class. */
    @JvmStatic fun post(event: Any) {
        channelOf<Any>(event.javaClass).post(event)
    }

    /** Channels grouped under [tag], each keyed by a name. */
    @JvmStatic fun withTag(tag: String): Group = Group(tag)

    class Group(private val tag: String) {
        fun <T> getMutable(key: String?, type: Class<T>): Channel<T> = channelOf(Triple(tag, key ?: "", type))
    }

    open class Channel<T> : MutableLiveData<T>() {

        private var version = 0
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        /** Delivers [value] to the observers; off the main thread it goes through the main thread. */
        fun post(value: T) {
            // each value is handed over on its own (postValue would keep only the last of values posted together)
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else Handler(Looper.getMainLooper()).post { setValue(value) }
        }

        fun postEvent(value: T) = post(value)
        fun pushMessage(value: T) = post(value)
        fun emit(value: T) = post(value)

        /** An observer that skips the value the channel already held when it subscribed. */
        private fun wrap(observer: Observer<in T>): Observer<T> {
            val start = version
            var seen = start
            val wrapper = Observer<T> { value ->
                if (version > start && version != seen) {
                    seen = version
                    observer.onChanged(value)
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, wrap(observer))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(wrap(observer))
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) super.removeObserver(wrapper) else {
                wrappers.values.removeAll { it === observer }
                super.removeObserver(observer)
            }
        }

        fun observer(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

        /** Only values posted after subscribing (the same as [observe]). */
        fun observeNoSticky(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

        /** Observes without a lifecycle, until [removeObserver]. */
        fun observe(observer: Observer<in T>) = observeForever(observer)
        fun subscribe(observer: Observer<in T>) = observeForever(observer)
        fun register(observer: Observer<in T>) = observeForever(observer)
        fun unregister(observer: Observer<in T>) = removeObserver(observer)

        /** Also delivers the last posted value, if any. */
        fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
        }

        fun subscribeSticky(observer: Observer<in T>) {
            super.observeForever(observer)
        }
    }
}
