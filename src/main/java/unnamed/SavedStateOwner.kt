package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Represents an entity with a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {
    /**
     * Returns the [SavedStateRegistry] owned by this SavedStateOwner.
     *
     * @return The owned [SavedStateRegistry].
     */
    val savedStateRegistry: SavedStateRegistry
}
