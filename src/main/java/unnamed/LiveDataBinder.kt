package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes a LiveData for the owner's lifecycle, handing each value to a plain callback. */
object LiveDataBinder {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, block: (T) -> Any?) {
        data.observe(owner) { block(it) }
    }
}

typealias LiveDataExt = LiveDataBinder
typealias LifecycleExt = LiveDataBinder
