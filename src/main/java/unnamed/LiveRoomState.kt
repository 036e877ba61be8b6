package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The room the previous live screen is still closing (its id), or null once it is closed. A new
 * live screen waits for null before it builds its content.
 */
object LiveRoomState {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}

/** A live screen that waits on LiveRoomState before building its content. */
interface LiveRoomObserver
