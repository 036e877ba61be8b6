package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppConstants2 {
    @JvmField
    val defaultValue: CoroutineDispatcher = Dispatchers.Default

    init {
        // Reading the field makes sure h24 is initialized together with this class.
        // h24.a  // not in the source: h24 (nothing else in the tree names it)
    }
}
