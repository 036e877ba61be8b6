package unnamed

import com.google.android.exoplayer2.Player

/**
 * The player's listeners as the copied ExoPlayer code keeps them: each [Entry] holds one listener
 * until it is flagged [Entry.removed], and an event ([Listener]) is dispatched to every entry still
 * held.
 */
class ListenerSet private constructor() {
    class Entry(@JvmField val listener: Player.Listener) {
        @JvmField
        var removed: Boolean = false

        override fun equals(other: Any?): Boolean = other is Entry && other.listener == listener

        override fun hashCode(): Int = listener.hashCode()
    }

    /** One event, told to each listener in turn. */
    fun interface Listener {
        fun dispatch(listener: Player.Listener)
    }
}
