/*
 * Condition filter with the highest possible priority that answers from a shared, thread-safe map
 * of loading flags kept per key.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

object LoadingStateRegistry : ConditionFilter {
    override fun getPriority(): Int = Int.MAX_VALUE

    override fun accept(key: LoadingKey): Boolean {
        // A key with no entry, or whose LiveData value is null, counts as false.
        return loadingStates[key]?.value ?: false
    }

    override fun reject(key: LoadingKey): Boolean {
        // Rejects any key that has an entry, whatever its current flag value.
        return loadingStates.containsKey(key)
    }

    val loadingStates = ConcurrentHashMap<LoadingKey, MutableLiveData<Boolean>>()
}
