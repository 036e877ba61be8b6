/*
 * Base for back-navigation handlers, which subclasses shape by overriding the progress, toggle,
 * invoke and completed hooks. The dispatcher field links a handler to a hub whose tertiary set
 * lists the registered handlers and whose secondary object is a BackHandlerDispatcher tracking the
 * active, started and enabled handlers. setEnabled and detach both end in that dispatcher's
 * updateState.
 */
package unnamed

import java.util.LinkedHashSet

/**
 * Base class for a back handler that is registered with a dispatcher and can be
 * enabled, disabled and detached from it.
 */
abstract class BackHandler<T : HandlerInfo> {

    @JvmField
    var currentInfo: HandlerInfo? = null

    @JvmField
    var previousInfo: List<HandlerInfo>? = null

    @JvmField
    var nextInfo: List<HandlerInfo>? = null

    @JvmField
    var isEnabled: Boolean = false

    @JvmField
    var dispatcher: MultiServiceHub? = null

    constructor() {
        throw NullPointerException()
    }

    constructor(marker: Int)

    open fun handleOnBackProgressed(backEvent: sc2?) {}

    open fun handleOnBackToggled(backEvent: sc2) {}

    open fun handleOnBackInvoked() {}

    open fun onBackCompleted() {
        throw UnsupportedOperationException("A handler that receives a 'backCompleted' event must override 'onBackCompleted()' to handle the callback.")
    }

    /**
     * Removes this handler from the dispatcher it is registered with.
     */
    fun detach() {
        val registration = dispatcher
        // Cleanup runs only if this handler was actually removed from the registered set, so a
        // second detach, or one with no dispatcher, does nothing.
        if (registration != null &&
            (registration.tertiary as LinkedHashSet<Any?>).remove(this)
        ) {
            (registration.secondary as BackHandlerDispatcher).apply {
                if (this@BackHandler == activeCallback) {
                    // An active gesture in mode -1 is finished by invoking this handler before the
                    // active slot is cleared.
                    if (activeMode == -1) {
                        handleOnBackInvoked()
                    }
                    activeCallback = null
                    activeMode = 0
                    activeExtras = null
                }
                startedHandlers.remove(this@BackHandler)
                enabledHandlers.remove(this@BackHandler)
                this@BackHandler.dispatcher = null
                updateState()
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        // Setting the same value again skips the dispatcher update.
        if (isEnabled != enabled) {
            isEnabled = enabled
            val registration = dispatcher
            if (registration != null) {
                val owner = registration.secondary as BackHandlerDispatcher?
                owner?.updateState()
            }
        }
    }
}
