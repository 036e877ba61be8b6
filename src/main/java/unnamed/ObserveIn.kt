package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [data] for as long as this fragment's view lives (the same as observeInFragment). */
fun <T> Fragment.observeIn(data: LiveData<T>, callback: (T) -> Unit) = observeInFragment(data, callback)
