/*
 * A single lifecycle owner whose registry is set to RESUMED when it is created, so anything
 * observing it stays active.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal object AlwaysResumedLifecycleOwner : LifecycleOwner {
    val registry = LifecycleRegistry(this)
    init {
        registry.currentState = Lifecycle.State.RESUMED
    }
    override val lifecycle: Lifecycle get() = registry
}
