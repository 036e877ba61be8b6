package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where coroutine work runs. */
object CoroutineDispatchers {
    /** Background work that is mostly computation. */
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Dispatchers.Default
}
