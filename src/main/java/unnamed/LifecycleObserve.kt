package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The LiveData observe helpers of ViewBindingUtils under the holder the screens call them on. */
object LifecycleObserve {

    /** Observes [data] for the fragment's view lifecycle. */
    @JvmStatic
    fun <T> observeInFragment(fragment: Fragment, data: LiveData<T>, callback: (T) -> Any?) =
        unnamed.observeInFragment(fragment, data, callback)

    /** Observes [data] for as long as [owner] lives. */
    @JvmStatic
    fun <T> observeWithOwner(owner: LifecycleOwner, data: LiveData<T>, callback: (T) -> Any?) =
        unnamed.observeWithOwner(owner, data, callback)
}
