/*
 * Keeps three volatile fields so writes on one thread are visible to others. The frame is held
 * weakly, so holding it here does not keep it alive.
 */
package unnamed

import java.lang.ref.WeakReference

class FrameObserverState {
    @JvmField
    @Volatile
    var _lastObservedFrame: WeakReference<FrameObserver>? = null

    @JvmField
    @Volatile
    var _state: String? = null

    @JvmField
    @Volatile
    var lastObservedThread: Thread? = null

    override fun toString(): String {
        throw NullPointerException()
    }
}
