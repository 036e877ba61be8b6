/*
 * A standalone LifecycleOwner whose state callers drive by hand: it starts in CREATED and moves
 * only on events passed to handleEvent or dispatch.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ComponentLifecycleOwner : LifecycleOwner {

    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * The owner is already CREATED when construction returns.
     */
    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun handleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    /** The same as [handleEvent]. */
    fun dispatch(event: Lifecycle.Event) = handleEvent(event)


    override val lifecycle: Lifecycle
        get() {
        return lifecycleRegistry
    }
}
